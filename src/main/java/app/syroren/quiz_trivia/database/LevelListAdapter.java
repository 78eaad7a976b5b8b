/*
 * Fills list rows for Achievement entries. Each row shows a played status, a score out of 100 and
 * a title with a numeric range, and slides in according to the scroll direction. getView reads the
 * entry's detail to choose between the played and not-played looks. It keeps the row's original
 * status background so that recycled rows can restore it.
 */
package app.syroren.quiz_trivia.database;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.Achievement;

import java.util.ArrayList;

public class LevelListAdapter extends BaseAdapter {

	private Activity activity;
	private static ArrayList<Achievement> categories;
	private LayoutInflater inflater = null;
	private TextView statusView, titleView, scoreView;
	/**
	 * Position of the previous getView call; -1 before any row is drawn.
	 */
	private int lastPosition = -1;
	
	private String[] serialBackgrounds;

	public LevelListAdapter(Activity a, ArrayList<Achievement> quotes) {

		activity = a;
		categories = quotes;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		serialBackgrounds = activity
				.getApplicationContext()
				.getResources()
				.getStringArray(R.array.app_serial_bg);
		
	}

	@Override
	public int getCount() {

		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.list_row, null);

		}

		// On a freshly inflated row, the status view's original background is saved in its tag.
		// That lets a recycled row painted red get the background back once it shows a played
		// entry.
		statusView = (TextView) vi.findViewById(R.id.txtPlayStatus);
		if (convertView == null)
			statusView.setTag(statusView.getBackground());
		scoreView = (TextView) vi.findViewById(R.id.txtCAScore);
		titleView = (TextView) vi.findViewById(R.id.txtTitle);

		Achievement a = new Achievement();

		a = categories.get(position);

		if (a.getDetail().isPlayed()) {
			
			
			// A score of 50 or more reads "Completed"; lower scores read "Played".
			if (a.getDetail().getScore() >= 50)
				statusView.setText("Completed");
			else
				statusView.setText("Played");

			scoreView.setText(a.getDetail().getScore() + "/100");
			statusView.setBackgroundDrawable((Drawable) statusView.getTag());
		} else {

			statusView.setText("Not Play");
			scoreView.setText("");

			statusView.setBackgroundColor(Color.RED);

		}

		// The range runs from (position + 1) × score − 20 up to (position + 1) × score. Position 0
		// with score 20 gives "( 0 to 20 )"; position 1 gives "( 20 to 40 )".
		titleView
				.setText(a.getText() + " ( "
						+ ((position + 1) * a.getScore() - 20) + " to "
						+ ((position + 1) * a.getScore()) + " )");

		// A position above the last one drawn, as when scrolling down, slides in from the bottom;
		// otherwise the row slides down from the top.
		Animation animation = AnimationUtils.loadAnimation(activity,
				(position > lastPosition) ? R.anim.up_from_bottom
						: R.anim.down_from_top);
		vi.startAnimation(animation);
		lastPosition = position;

		return vi;
	}

}
