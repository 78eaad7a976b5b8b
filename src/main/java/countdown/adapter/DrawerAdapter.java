/*
 * Navigation drawer adapter that shows each DrawerItem's title and icon and recycles rows through
 * a holder kept in the view tag. The title of the one selected position gets a different color.
 */
package countdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.DrawerItem;

import java.util.ArrayList;

public class DrawerAdapter extends BaseAdapter {
    private ArrayList<DrawerItem> items;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Index of the highlighted row, 0 by default, so the first item starts highlighted.
     * setSelectedPosition only stores the value, and the new color appears only when getView runs
     * again for the affected rows.
     */
    private int selectedPosition = 0;

    public DrawerAdapter(Context context, ArrayList<DrawerItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DrawerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerViewHolder viewHolder = null;
        View view = convertView;
        // Only a freshly inflated row gets a new holder; recycled rows bring theirs in the tag, so
        // the holder's view ids must match drawer_item.
        if (convertView == null) {
            viewHolder = new DrawerViewHolder();
            view = inflater.inflate(R.layout.drawer_item, parent, false);
            viewHolder.title = (TextView) view.findViewById(R.id.di_tvDrawerItem);
            viewHolder.icon = (ImageView) view.findViewById(R.id.di_ivDrawerIcon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DrawerViewHolder) view.getTag();
        }

        viewHolder.title.setText(getItem(position).getTitle());
        viewHolder.icon.setImageResource(getItem(position).getIcon());

        // Both branches set a color because a recycled row can still carry the highlight color
        // from its earlier position.
        if (position == selectedPosition) {
            viewHolder.title
                    .setTextColor(context.getResources().getColor(R.color.toolbar_background_color));
        } else {
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.text_color));
        }
        return view;
    }

    private class DrawerViewHolder {
        private TextView title;
        private ImageView icon;
    }
}
