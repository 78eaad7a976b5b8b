/*
 * RecyclerView adapter that binds parallel lists of titles and image resource ids to rowlayout
 * rows and gives each row a CategoryClickListener. The item count comes from titles alone, so
 * images needs at least as many entries. personNames, which the click listener reads for the
 * description, is rebuilt from the string resources per1 to per23 on every bind and indexed by the
 * same position.
 */
package countdown.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RowAdapter extends RecyclerView.Adapter<RowAdapter.RowViewHolder> {
    /**
     * These fields are package-visible so CategoryClickListener can read them. personNames is null
     * until the first bind.
     */
    ArrayList<String> personNames;
    Context context;
    ArrayList<String> titles;
    ArrayList<Integer> images;

    public RowAdapter(Context paramContext, ArrayList<String> paramArrayList, ArrayList<Integer> paramArrayList1) {
        this.context = paramContext;
        this.titles = paramArrayList;
        this.images = paramArrayList1;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(RowViewHolder paramRowViewHolder, int paramInt) {
        // Builds a fresh 23-entry list each time any row is bound, so position n pairs with
        // per(n+1), and only positions 0 to 22 have a name.
        this.personNames = new ArrayList<>(Arrays.asList(new String[]{this.context.getResources().getString(R.string.per1), this.context.getResources().getString(R.string.per2), this.context.getResources().getString(R.string.per3), this.context.getResources().getString(R.string.per4), this.context.getResources().getString(R.string.per5), this.context.getResources().getString(R.string.per6), this.context.getResources().getString(R.string.per7), this.context.getResources().getString(R.string.per8), this.context.getResources().getString(R.string.per9), this.context.getResources().getString(R.string.per10), this.context.getResources().getString(R.string.per11), this.context.getResources().getString(R.string.per12), this.context.getResources().getString(R.string.per13), this.context.getResources().getString(R.string.per14), this.context.getResources().getString(R.string.per15), this.context.getResources().getString(R.string.per16), this.context.getResources().getString(R.string.per17), this.context.getResources().getString(R.string.per18), this.context.getResources().getString(R.string.per19), this.context.getResources().getString(R.string.per20), this.context.getResources().getString(R.string.per21), this.context.getResources().getString(R.string.per22), this.context.getResources().getString(R.string.per23)}));
        paramRowViewHolder.title.setText(this.titles.get(paramInt));
        paramRowViewHolder.image.setImageResource(((Integer) this.images.get(paramInt)));
        // A new listener capturing the bind-time position replaces the old one on every bind, so a
        // recycled view never opens the previous row's data.
        paramRowViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, paramInt));
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new RowViewHolder(LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.rowlayout, paramViewGroup, false));
    }

    public class RowViewHolder
            extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        public RowViewHolder(View view) {
            super(view);
            this.title = ((TextView) view.findViewById(R.id.name));
            this.image = ((ImageView) view.findViewById(R.id.image22));
        }
    }
}
