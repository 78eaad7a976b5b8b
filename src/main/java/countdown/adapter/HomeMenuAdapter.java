/*
 * Adapter that renders each Category as an icon and a name, reusing rows through a
 * HomeMenuViewHolder stored in the view tag.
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
import app.syroren.quiz_trivia.beans.Category;

import java.util.List;

public class HomeMenuAdapter extends BaseAdapter {

	private Context context;
	private List<Category> items;

	public HomeMenuAdapter(Context context, List<Category> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Category getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Ids are simply positions.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup paramViewGroup) {
		HomeMenuViewHolder viewHolder;
		if (view == null) {
			final LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// With a null root, the layout_ attributes on home_menu_item's root element are not
			// applied.
			view = layoutInflater.inflate(R.layout.home_menu_item, null);
			viewHolder = new HomeMenuViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (HomeMenuViewHolder) view.getTag();
		}
		// The name is marked selected on every bind, since TextView marquee scrolling, if the
		// layout enables it, runs only while the view is selected.
		viewHolder.name.setSelected(true);
		viewHolder.name.setText(getItem(i).getName());
		// A Category's getId is used here as a drawable resource id.
		viewHolder.icon.setImageResource(getItem(i).getId());
		return view;
	}


	public class HomeMenuViewHolder {
		ImageView icon;
		TextView name;

		public HomeMenuViewHolder(View view) {
			icon = (ImageView) view.findViewById(R.id.home_menu_item_icon);
			name = (TextView) view.findViewById(R.id.home_menu_item_name);
		}

	}
}
