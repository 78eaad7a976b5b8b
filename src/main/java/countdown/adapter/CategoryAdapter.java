/*
 * ListView adapter that shows one row per OptionItem, taking the count and order straight from the
 * given list.
 */
package countdown.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.OptionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {

    private Context context;
    private List<OptionItem> categories;

    public CategoryAdapter(Context context, List<OptionItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount()
    {
        return categories.size();
    }

    @Override
    public Object getItem(int position)
    {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so rows can be told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call, and convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(
                R.layout.item_choose_category, parent, false);
        // Maps OptionItem fields onto the row: getMarker becomes the background color, getText the
        // title, getWeight an image resource id, and getExtra the text after a "Q. " prefix, so an
        // extra of 25 shows as "Q. 25".
        OptionItem category = categories.get(position);
        TextView title = (TextView) view.findViewById(R.id.title);
        CircleImageView imageView = (CircleImageView) view
                .findViewById(R.id.image);
        view.setBackgroundColor(category.getMarker());
        title.setText(category.getText());
        imageView.setImageResource(category.getWeight());
        TextView txt = (TextView) view.findViewById(R.id.txtTotalQuestion);
        txt.setText("Q. " + category.getExtra());
        return view;
    }
}
