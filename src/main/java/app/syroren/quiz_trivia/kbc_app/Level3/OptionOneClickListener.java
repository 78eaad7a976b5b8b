/*
 * Handles a tap on the first answer button of the level-three quiz by comparing the button's text
 * with the current question's answer string. A match raises the activity's score, updates the
 * score label and the prize ladder, stops the running QuizTimer and asks the activity for the next
 * question. A mismatch stops the timer and shows a centered popup whose close control, through
 * PopupCloseListenerD, takes the score back to the start screen. All game state lives on the
 * activity, so this listener only reads and writes its fields.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionOneClickListener implements View.OnClickListener {
    /**
     * The quiz screen whose fields (score, timer, prize texts, popup) this listener and
     * PopupCloseListenerD both read and change.
     */
    final level3QuzActivity activity;

    OptionOneClickListener(level3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The chosen text is stored on the activity, and the comparison below is exact and
        // case-sensitive, so it only succeeds when the stored answer repeats the option text
        // character for character.
        activity.expectedAnswer = activity.answerButton1.getText().toString();
        if (activity.expectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            // Score counts correct answers and also picks which prize row to update, so it has to
            // rise before the branch below runs.
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);
            // Mark the reached prize level as won and start blinking the next one
            if (activity.score == 1) {
                // Example: when score goes from 0 to 1, row 1 stops blinking and gets the win
                // background, and row 2 gets the playing background and the shared blinkAnimation.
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
                // At score 12, row 13 becomes the playing row; a score of 13 or more matches no
                // branch, so the ladder is left unchanged.
                activity.prizeText12.clearAnimation();
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText13.startAnimation(activity.blinkAnimation);
            }
            // Cancelling before loading the next question keeps the old QuizTimer from reaching
            // onFinish, which would send the player to the start screen mid-game.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Called only after the score and ladder updates are complete; the activity chooses
            // what comes next.
            activity.loadNextQuestion();
        } else {
            // Stopping the timer keeps its onFinish from closing the activity while the
            // wrong-answer popup is still showing.
            activity.countDownTimer.cancel();
            Dialog dialog = new Dialog(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View customView = layoutInflater.inflate(R.layout.popup_false, null, false);
            // The close control is looked up inside the inflated popup layout, not the activity's
            // own view tree, and kept on the activity.
            activity.statusText = (TextView) customView.findViewById(R.id.closefalse);
            // The popup is kept on the activity because PopupCloseListenerD dismisses it through
            // that field; it sizes itself to its content.
            activity.popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
            // Passing this listener lets PopupCloseListenerD reach the activity through its owner
            // field.
            activity.statusText.setOnClickListener(new PopupCloseListenerD(OptionOneClickListener.this));
        }
    }
}
