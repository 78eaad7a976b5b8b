/*
 * Shows a fixed single-column list of 23 titles, each with a drawable icon, through a RecyclerView
 * and RowAdapter. The titles and icons lists are built when the fragment is constructed and are
 * handed to RowAdapter in onCreateView. As a swipe-refresh listener, onRefresh clears the item
 * click listener on listView and, two seconds later on the thread that called it, runs
 * FetchRunnable, which calls loadMovies. setCallback stores a RefreshCallback for the host.
 */
package app.quiz.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.syroren.quiz_trivia.R;
import countdown.adapter.RowAdapter;
import app.syroren.quiz_trivia.database.Placeholder;

import java.util.ArrayList;
import java.util.Arrays;

public class GkListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private Placeholder source;


    public interface RefreshCallback {

    }

    /**
     * Log tag for the refresh and fetch messages, taken from the class's simple name.
     */
    private String logTag = GkListFragment.class.getSimpleName();

    private View rootView;
    RefreshCallback callback = null;
    private ListView listView;
    private int pageNumber = 1;

    /**
     * Holds 23 titles, the same count as icons; the two lists go to RowAdapter side by side.
     */
    ArrayList<String> titles =new ArrayList<String>(Arrays.asList("Punjab-\u0938\u094d\u0935\u0930\u094d\u0923 \u092e\u0902\u0926\u093f\u0930 (\u092a\u0902\u091c\u093e\u092c )",
            "UP-\u0924\u093e\u091c \u092e\u0939\u0932 ( \u0909\u0924\u094d\u0924\u0930 \u092a\u094d\u0930\u0926\u0947\u0936 )",
            "Karnatak-\u0939\u093e\u092e\u094d\u092a\u0940 (\u0915\u0930\u094d\u0928\u093e\u091f\u0915)",
            "Odisha-\u0915\u094b\u0923\u093e\u0930\u094d\u0915 (\u0909\u0921\u093c\u0940\u0938\u093e)",
            "Bihar-\u0928\u093e\u0932\u0902\u0926\u093e ( \u092c\u093f\u0939\u093e\u0930)",
            "MP-\u0916\u091c\u0941\u0930\u093e\u0939\u094b (\u092e\u0927\u094d\u092f \u092a\u094d\u0930\u0926\u0947\u0936)",
            "Kashmir-\u0915\u0936\u094d\u092e\u0940\u0930", "\u0917\u094b\u0935\u093e",
            "Kanyakumari-\u0915\u0928\u094d\u092f\u093e\u0915\u0941\u092e\u093e\u0930\u0940",
            "Delhi-\u0926\u093f\u0932\u094d\u0932\u0940",
            "Darziling-\u0926\u093e\u0930\u094d\u091c\u093f\u0932\u093f\u0902\u0917", "\u092e\u0948\u0938\u0942\u0930",
            "\u0905\u091c\u0902\u0924\u093e \u090f\u0932\u094b\u0930\u093e",
            "\u0932\u093e\u0932 \u0915\u093f\u0932\u093e",
            "\u0907\u0902\u0921\u093f\u092f\u093e \u0917\u0947\u091f \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938",
            "\u0939\u0935\u093e \u092e\u0939\u0932", "\u091c\u0932\u092e\u0939\u0932", "\u0939\u092e\u094d\u092a\u0940",
            "\u092c\u0940\u092c\u0940 \u0915\u093e \u092e\u0915\u092c\u0930\u093e",
            "\u092e\u0941\u092e\u0924\u093e\u095b \u092e\u0939\u0932 \u0915\u093e \u0907\u0924\u093f\u0939\u093e\u0938",
            "\u0915\u092e\u0932 \u092e\u0902\u0926\u093f\u0930",
            "\u0917\u094d\u0935\u093e\u0932\u093f\u092f\u0930 \u0915\u093f\u0932\u093e",
            "\u092d\u0940\u092e\u092c\u0947\u091f\u0915\u093e"));
    /**
     * Drawables gk1 through gk23 in order, giving one icon per title.
     */
    ArrayList<Integer> icons =new ArrayList<Integer>(Arrays.asList(R.drawable.gk1, R.drawable.gk2, R.drawable.gk3, R.drawable.gk4, R.drawable.gk5,
            R.drawable.gk6, R.drawable.gk7, R.drawable.gk8, R.drawable.gk9, R.drawable.gk10, R.drawable.gk11, R.drawable.gk12,
            R.drawable.gk13, R.drawable.gk14, R.drawable.gk15, R.drawable.gk16, R.drawable.gk17, R.drawable.gk18, R.drawable.gk19, R.drawable.gk20,
            R.drawable.gk21, R.drawable.gk22, R.drawable.gk23));


    private void loadMovies() {

      source.value();
      throw null;

    }

    /**
     * Attaches args through setArguments, so the framework keeps them when it recreates the
     * fragment.
     */
    public static GkListFragment newInstance(Bundle args) {
        GkListFragment fragment = new GkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gk_act, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid one item wide, so rows stack like a plain list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // RowAdapter is built from titles and icons as they stand when the view is created.
        RowAdapter adapter = new RowAdapter(getActivity(), titles, icons);
        recyclerView.setAdapter(adapter);
        return rootView;
    }


    /**
     * Stores the host's RefreshCallback; passing null clears it.
     */
    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }


    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // Item clicks are turned off while the delayed fetch is pending.
        listView.setOnItemClickListener(null);

        Log.i(logTag, "Refresh Call");
        // A Handler made here posts to the calling thread's Looper, so FetchRunnable runs there
        // 2000 ms later rather than at once.
        new Handler().postDelayed(new FetchRunnable(), 2000);
    }

    /**
     * Runs the delayed fetch step that onRefresh schedules, logging before it calls loadMovies.
     */
    class FetchRunnable implements Runnable {

        public void run() {
            Log.i(logTag, "Fetch Movie Call");

            loadMovies();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


}
