/*
 * Lists the quiz levels, one row per page that QuizRepository reports, and pairs each row with the
 * player's stored result. When a row is tapped, its level number goes to the host. The host
 * supplies both the progress data and the selection handler through LevelListCallback. That
 * callback must be set with setCallback before the view is created, because loadLevels calls it
 * while building the list.
 */
package app.quiz.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.Achievement;
import app.syroren.quiz_trivia.beans.GameProgress;
import app.syroren.quiz_trivia.beans.LevelResult;
import app.syroren.quiz_trivia.database.LevelListAdapter;
import app.syroren.quiz_trivia.database.QuizRepository;

public class LevelListFragment extends Fragment {
    private View rootView;
    private ListView listView;
    private LevelListAdapter levelAdapter;
    LevelListCallback callback = null;
    ArrayList<Achievement> levels;

    /**
     * Levels are numbered from 1 up to getPageCount inclusive: a count of 3 gives ids 1, 2 and 3,
     * and a count of 0 gives an empty list. Every row has the same title and the number 20 and
     * differs only in its id and result.
     */
    private ArrayList<Achievement> loadLevels() {
        getArguments();
        QuizRepository quiz = new QuizRepository(getActivity());
        levels = new ArrayList<>();
        int count = quiz.getPageCount();
        for (int i = 1; i <= count; i++) {
            Achievement achievement;


            // findScore is asked for the same 1-based number that becomes the achievement id.
            LevelResult levelResult = callback.getUserProgress().findScore(i);
            Log.i("Score ", "" + levelResult);

            achievement = new Achievement(i, "GK - Quiz", 20, levelResult);
            levels.add(achievement);
        }
        return levels;
    }


    /**
     * The arguments are passed through setArguments so the framework can restore them when it
     * recreates the fragment.
     */
    public static LevelListFragment newInstance(Bundle args) {
        LevelListFragment levelFragment = new LevelListFragment();
        levelFragment.setArguments(args);
        return levelFragment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_for_all, container, false);
        System.out.println("set list.....");
        // loadLevels also assigns the levels field, which the click listener reads later.
        levels = loadLevels();
        listView = (ListView) rootView.findViewById(R.id.activity_main_listview);
        // A transparent cache color hint keeps the list's own background visible while it scrolls.
        listView.setCacheColorHint(0);
        levelAdapter = new LevelListAdapter(getActivity(), levels);
        listView.setAdapter(levelAdapter);
        listView.setOnItemClickListener(new LevelItemClickListener());
        return rootView;
    }

    public void setCallback(LevelListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public interface LevelListCallback {
        void onItemSelected2(int module);
        GameProgress getUserProgress();
    }

    /**
     * Turns a row position into its level id; because ids start at 1, tapping position 0 reports
     * level 1.
     */
    class LevelItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Log.i("INFO", "Display you tube" + i);

            callback.onItemSelected2(levels.get(i).getId());
        }

    }
}
