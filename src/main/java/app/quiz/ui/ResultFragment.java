/*
 * Builds the result screen in one pass when the view is created. The headings come from values
 * saved in preferences, and the list rows come from the questions the listener returns. The host
 * must call setListener before the view is created, because onCreateView reads the listener
 * without a null check.
 */
package app.quiz.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.beans.QuizQuestion;

import java.util.ArrayList;

/**
 * Result of a finished "let's learn" page: the values LetsLearnQuizFragment stored in the
 * "preferences" file, and each question of the page with its right answer and how it went.
 */
public class ResultFragment extends Fragment {

    ResultListener listener = null;

    public static ResultFragment newInstance(Bundle args) {
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_result, container, false);
        // Each read below has a default, so with an empty file the heading shows level 1, not
        // completed, and all three counts show 0.
        SharedPreferences prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        ((TextView) rootView.findViewById(R.id.txtLevelHeading)).setText(getString(R.string.level) + " "
                + prefs.getInt("let_learn_last_level_complete", 1) + " "
                + getString(prefs.getBoolean("is_last_level_completed", false) ? R.string.completed : R.string.not_completed));
        ((TextView) rootView.findViewById(R.id.txtLevelScore)).setText("" + prefs.getInt("last_level_score", 0));
        ((TextView) rootView.findViewById(R.id.txtTrueQuestion)).setText("" + prefs.getInt("last_level_true_question", 0));
        ((TextView) rootView.findViewById(R.id.txtFalseQuestion)).setText("" + prefs.getInt("last_level_false_question", 0));

        ArrayList<String> rows = new ArrayList<>();
        ArrayList<QuizQuestion> questions = listener.getQuestions();
        // A null list is treated like an empty one, which gives a list view with no rows.
        for (int i = 0; questions != null && i < questions.size(); i++) {
            QuizQuestion question = questions.get(i);
            // A negative selection means the question was skipped; otherwise isAnswered decides.
            // For example, selected 2 with isAnswered false gives "Wrong".
            String status = question.getSelected() < 0 ? "Not answered" : question.isAnswered() ? "Right" : "Wrong";
            // Numbering starts at 1, so index 0 becomes a row that begins "1. " followed by the
            // question, then the answer line with its status.
            rows.add((i + 1) + ". " + question.getQuestion() + "\nAnswer: " + question.getAnswerKey() + " (" + status + ")");
        }
        ((ListView) rootView.findViewById(R.id.result_listview)).setAdapter(
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        return rootView;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * The host hands over the questions of the page that has just ended.
     */
    public interface ResultListener {
        ArrayList<QuizQuestion> getQuestions();
        void onLevelChanged(int viewId);
    }
}
