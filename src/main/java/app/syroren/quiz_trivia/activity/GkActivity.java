/*
 * Shows a single-column scrolling list of text labels, each with a drawable image. Two lists are
 * built when the activity is constructed, holding 23 entries each. onCreate inflates the gk_act
 * layout, finds its RecyclerView, gives it a one-column grid layout and hands both lists to a
 * RowAdapter.
 */
package app.syroren.quiz_trivia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.syroren.quiz_trivia.R;

import countdown.adapter.RowAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class GkActivity extends Activity {

    /**
     * Holds 23 entries, the same count as imageIds below; both lists go to the adapter together,
     * so an entry added to one without the other leaves their lengths unequal.
     */
    ArrayList<String> titles = new ArrayList<String>(Arrays.asList("Punjab-\u0938\u094d\u0935\u0930\u094d\u0923 \u092e\u0902\u0926\u093f\u0930 (\u092a\u0902\u091c\u093e\u092c )",
            "Aagra-\u0924\u093e\u091c \u092e\u0939\u0932 ( \u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936 )",
            "Karnatak-\u0939\u093e\u092e\u094d\u092a\u0940 (\u0915\u0930\u094d\u0928\u093e\u091f\u0915)",
            "Odisa-\u0915\u094b\u0923\u093e\u0930\u094d\u0915 (\u0909\u0921\u093c\u0940\u0938\u093e)",
            "Bihar-\u0928\u093e\u0932\u0902\u0926\u093e ( \u092c\u093f\u0939\u093e\u0930)",
            "MP-\u0916\u091c\u0941\u0930\u093e\u0939\u094b (\u092e\u0927\u094d\u092f \u092a\u094d\u0930\u0926\u0947\u0936)",
            "Kashmir-\u0915\u0936\u094d\u092e\u0940\u0930", "Goa-\u0917\u094b\u0935\u093e",
            "Kanyakumari-\u0915\u0928\u094d\u092f\u093e\u0915\u0941\u092e\u093e\u0930\u0940",
            "Delhi-\u0926\u093f\u0932\u094d\u0932\u0940",
            "Darziling-\u0926\u093e\u0930\u094d\u091c\u093f\u0932\u093f\u0902\u0917",
            "Masurii-\u092e\u0948\u0938\u0942\u0930",
            "Ajanta-\u0905\u091c\u0902\u0924\u093e \u090f\u0932\u094b\u0930\u093e",
            "Delhi-\u0932\u093e\u0932 \u0915\u093f\u0932\u093e",
            "Mumbai-\u0907\u0902\u0921\u093f\u092f\u093e \u0917\u0947\u091f \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938",
            "\u0939\u0935\u093e \u092e\u0939\u0932", "\u091c\u0932\u092e\u0939\u0932", "\u0939\u092e\u094d\u092a\u0940",
            "\u092c\u0940\u092c\u0940 \u0915\u093e \u092e\u0915\u092c\u0930\u093e",
            "\u092e\u0941\u092e\u0924\u093e\u095b \u092e\u0939\u0932 \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938",
            "\u0915\u092e\u0932 \u092e\u0902\u0926\u093f\u0930",
            "\u0917\u094d\u0935\u093e\u0932\u093f\u092f\u0930 \u0915\u093f\u0932\u093e",
            "\u092d\u0940\u092e\u092c\u0947\u091f\u0915\u093e"));
    /**
     * Drawable ids gk1 through gk23 in order, 23 in all, matching the count of titles above.
     */
    ArrayList<Integer> imageIds = new ArrayList<Integer>(Arrays.asList(R.drawable.gk1, R.drawable.gk2,
            R.drawable.gk3, R.drawable.gk4, R.drawable.gk5, R.drawable.gk6, R.drawable.gk7,
            R.drawable.gk8, R.drawable.gk9, R.drawable.gk10, R.drawable.gk11, R.drawable.gk12,
            R.drawable.gk13, R.drawable.gk14, R.drawable.gk15, R.drawable.gk16, R.drawable.gk17,
            R.drawable.gk18, R.drawable.gk19, R.drawable.gk20, R.drawable.gk21, R.drawable.gk22,
            R.drawable.gk23));


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the RecyclerView lookup finds nothing.
        setContentView(R.layout.gk_act);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a single column, so it lays out like a plain vertical
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this activity as its context, unlike the layout manager, which gets the
        // application context.
        RowAdapter adapter = new RowAdapter(this, titles, imageIds);
        recyclerView.setAdapter(adapter);
    }
}
