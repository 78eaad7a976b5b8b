/*
 * Shows the end-of-level screen using values that the previous screen stored in the "preferences"
 * SharedPreferences file, and passes the player's next choice to a GameOverListener. onCreateView
 * reads the last level score, the total score, the completion flag and the category-play flag to
 * fill in the texts and label the play button. onClick reads the category flag and index again
 * from the same preferences to decide which listener method to call. setListener must be called
 * before either button is clicked, because onClick uses the listener directly.
 */
package app.quiz.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.syroren.quiz_trivia.R;
import app.syroren.quiz_trivia.database.QuizRepository;

public class GameOverFragment extends Fragment implements View.OnClickListener {

    private Button playButton;
    private TextView headingText, scoreText, totalScoreText;
    private View rootView;
    private SharedPreferences prefs;

    boolean lastLevelCompleted = false;
    int lastLevelScore = 0;
    /**
     * Starts at 1 and is replaced by the "level_completed" preference in onCreateView.
     */
    int levelCompleted = 1;
    GameOverListener listener = null;

    int totalScore = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_game_over, container, false);
        // onClick reads this same preferences file again, so it is kept in a field.
        prefs = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        headingText = (TextView) rootView.findViewById(R.id.txtLevelHeading);
        scoreText = (TextView) rootView.findViewById(R.id.txtLevelScore);
        totalScore = prefs.getInt("total_score", 0);
        lastLevelScore = prefs.getInt("last_level_score", 0);
        // Prepending an empty string turns the int into text; passing the int by itself would make
        // setText treat it as a string resource id.
        scoreText.setText("" + lastLevelScore);
        totalScoreText = (TextView) rootView.findViewById(R.id.lblLevelTotalScore);
        totalScoreText.setText("" + totalScore);

        playButton = (Button) rootView.findViewById(R.id.btnPlayAgain);
        playButton.setOnClickListener(this);
        rootView.findViewById(R.id.btnHome).setOnClickListener(this);

        // When a key is missing the defaults apply: not completed, regular play, category 0 and
        // level 1, so a fresh install shows the level heading for level 1 and a Play Again button.
        boolean isLastLevelCompleted = prefs.getBoolean("is_last_level_completed", false);
        boolean isCategoryPlay = prefs.getBoolean("is_last_level_category_play", false);
        int categoryIndex = prefs.getInt("cate_index", 0);
        if (isCategoryPlay) {
            levelCompleted = prefs.getInt("level_completed", 1);
            QuizRepository quiz = new QuizRepository(getActivity());
            Log.i("Test", quiz.getCategoryName(categoryIndex));
            // The heading is set only when the level was not completed; a completed level keeps
            // the heading defined in the layout.
            if (!isLastLevelCompleted) {
                headingText.setText(quiz.getCategoryName(categoryIndex) + " " + getActivity().getResources().getString(R.string.not_completed));
                playButton.setText("Play Again");
            } else {
                // A completed level reduces the stored count by one, so a stored 4 becomes 3.
                levelCompleted -= 1;
                playButton.setText("Play Next");
            }
        } else {
            levelCompleted = prefs.getInt("level_completed", 1);
            if (!isLastLevelCompleted) {
                headingText.setText(getActivity().getString(R.string.level) + " " + levelCompleted + " " + getActivity().getResources().getString(R.string.not_completed));
                playButton.setText("Play Again");
            } else {
                levelCompleted -= 1;
                playButton.setText("Play Next");
            }
        }


        return rootView;
    }


    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btnHome:
                listener.onHome();
                break;
            case R.id.btnPlayAgain:
                // Removes this screen from the back stack before the listener starts the next
                // game, whether the button reads Play Again or Play Next.
                getActivity().getSupportFragmentManager().popBackStack();


                // The flag is read when the button is pressed rather than taken from onCreateView,
                // so it matches the preferences at that moment.
                if (prefs.getBoolean("is_last_level_category_play", false)) {
                    listener.onCategoryReplay(prefs.getInt("cate_index", 0));
                } else {
                    listener.onPlayAgain();
                }

                break;
        }
    }



    public void setListener(final GameOverListener listener) {
        this.listener = listener;
    }



    /**
     * The host implements this to react to the two buttons; onCategoryReplay receives the stored
     * "cate_index" value.
     */
    public interface GameOverListener {
        void onPlayAgain();
        void onCategoryReplay(int categoryIndex);
        void onHome();
    }
}
