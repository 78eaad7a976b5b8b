/*
 * Handles a click on the fourth answer button, following the same rules as the handler for the
 * third button. The button's text goes into the activity's shared expectedAnswer and is compared
 * with the current question's answer. A right answer raises the score, advances the prize-ladder
 * highlight, cancels the countdown and loads the next question. A wrong answer cancels the
 * countdown and shows a centered popup. Through ReturnToStartListener, the popup's close label
 * dismisses it and sends the score back to the start screen.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.app.ActionBar;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionYClickListener implements View.OnClickListener {
    /**
     * Package-visible so that ReturnToStartListener, which holds this object, can read the
     * activity's popup and score through it.
     */
    final level3QuzActivity activity;

    OptionYClickListener(level3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked text replaces expectedAnswer, a field that the fifty-fifty lifeline also
        // overwrites with the correct answer.
        activity.expectedAnswer = activity.answerButton4.getText().toString();
        // This is an exact, case-sensitive match; if the question's answer is null, the click is
        // treated as wrong.
        if (activity.expectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);
            // Each score from 1 to 12 shifts the ladder by one step: prize N stops blinking and is
            // marked won, and prize N+1 is marked playing and blinks. A score going from 11 to 12
            // marks prizeText12 won and sets prizeText13 blinking. A score of 13 or more matches
            // no branch and changes nothing.
            if (activity.score == 1) {
                activity.prizeText1.clearAnimation();
                activity.prizeText1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText2.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 2) {
                activity.prizeText2.clearAnimation();
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText3.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 3) {
                activity.prizeText3.clearAnimation();
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText4.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 4) {
                activity.prizeText4.clearAnimation();
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText5.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 5) {
                activity.prizeText5.clearAnimation();
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText6.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 6) {
                activity.prizeText6.clearAnimation();
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText7.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 7) {
                activity.prizeText7.clearAnimation();
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText8.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 8) {
                activity.prizeText8.clearAnimation();
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText9.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 9) {
                activity.prizeText9.clearAnimation();
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText10.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 10) {
                activity.prizeText10.clearAnimation();
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText11.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 11) {
                activity.prizeText11.clearAnimation();
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText12.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 12) {
                activity.prizeText12.clearAnimation();
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText13.startAnimation(activity.blinkAnimation);

            }
            // Cancelling here stops this question's countdown before the next question is loaded.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.loadNextQuestion();
        } else {
            // The score is not changed, so the popup's handler passes on the score reached before
            // this wrong answer.
            activity.countDownTimer.cancel();
            Dialog settingsDialog = new Dialog(activity);
            LayoutInflater inflater2 = activity.getLayoutInflater();
            // The layout is inflated with no parent, so the popup's size comes only from the
            // WRAP_CONTENT values passed to the PopupWindow.
            View popuplayout1 = inflater2.inflate(R.layout.popup_false, null, false);
            activity.statusText = (TextView) popuplayout1.findViewById(R.id.closefalse);
            // The window and its close label are stored on the activity, which is where
            // ReturnToStartListener finds the window to dismiss it.
            activity.popupWindow = new PopupWindow(popuplayout1, ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
            // The close handler gets this listener, not the activity, and reaches the activity
            // through this listener's field.
            activity.statusText.setOnClickListener(new ReturnToStartListener(this));
        }
    }
}
