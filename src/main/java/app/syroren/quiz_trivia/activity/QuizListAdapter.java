/*
 * Binds two parallel arrays to recycler rows, so position n takes the nth name and the nth icon
 * resource.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;

/**
 * One row per quiz: its icon and name, in the order of the two arrays. Row taps are handled by
 * ItemClickSupport, not here.
 */
class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.QuizViewHolder> {
    final Context context;
    final String[] quizNames;
    final int[] quizIcons;

    QuizListAdapter(Context context, String[] quizNames, int[] quizIcons) {
        this.context = context;
        this.quizNames = quizNames;
        this.quizIcons = quizIcons;
    }

    @Override
    public int getItemCount() {
        // The count follows the names only, so quizIcons needs at least as many entries or binding
        // throws an index error.
        return quizNames.length;
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        holder.name.setText(quizNames[position]);
        holder.icon.setImageResource(quizIcons[position]);
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        return new QuizViewHolder(LayoutInflater.from(context).inflate(R.layout.quiz_list_item, parent, false));
    }

    /**
     * Looks up the icon and name views once per row view, so each bind only sets their contents.
     */
    static class QuizViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        QuizViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.quiz_icon);
            name = (TextView) view.findViewById(R.id.quiz_name);
        }
    }
}
