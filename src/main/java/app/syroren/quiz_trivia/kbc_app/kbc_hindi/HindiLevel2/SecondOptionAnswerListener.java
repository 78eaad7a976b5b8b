/*
 * Handles a tap on the second answer button, reading optionButton2 and otherwise following the
 * same path as the first-option handler through the activity's shared fields. A correct pick
 * increments the score, updates the score label, gives that prize row the win style and starts the
 * next row blinking. It then cancels the countdown, shows a toast and loads the next question. A
 * wrong pick cancels the countdown and shows a centred popup, whose close button
 * SecondOptionFalseExitListener handles by returning the score to the start screen.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

/**
 * Keeps only the activity reference; score, timer, prize rows and popup are all fields of
 * hindilevel2QuzActivity.
 */
class SecondOptionAnswerListener implements View.OnClickListener {
    final hindilevel2QuzActivity activity;
    SecondOptionAnswerListener(hindilevel2QuzActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        // selectedAnswer is written to the activity before the check. The exact, case-sensitive
        // String.equals means any difference in spacing or case counts as wrong, as does a null
        // answer.
        activity. selectedAnswer = activity.optionButton2.getText().toString();
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            // The score rises before the ladder runs. For example, a tap taking the score from 11
            // to 12 runs the score == 12 branch, so prizeLevel12 becomes won and prizeLevel13
            // starts blinking.
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);

            // ⭐ Prize Track Level Win + Next Level Display
            if (activity.score == 1) {
                // Stops the blink on the row being won so its win background shows steadily.
                activity.prizeLevel1.clearAnimation();
                activity.prizeLevel1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel2.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 2) {
                activity.prizeLevel2.clearAnimation();
                activity.prizeLevel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel3.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 3) {
                activity.prizeLevel3.clearAnimation();
                activity.prizeLevel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel4.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 4) {
                activity.prizeLevel4.clearAnimation();
                activity.prizeLevel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel5.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 5) {
                activity.prizeLevel5.clearAnimation();
                activity.prizeLevel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel6.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 6) {
                activity.prizeLevel6.clearAnimation();
                activity.prizeLevel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel7.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 7) {
                activity.prizeLevel7.clearAnimation();
                activity.prizeLevel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel8.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 8) {
                activity.prizeLevel8.clearAnimation();
                activity.prizeLevel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel9.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 9) {
                activity.prizeLevel9.clearAnimation();
                activity.prizeLevel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel10.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 10) {
                activity.prizeLevel10.clearAnimation();
                activity.prizeLevel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel11.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 11) {
                activity.prizeLevel11.clearAnimation();
                activity.prizeLevel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel12.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 12) {
                activity.prizeLevel12.clearAnimation();
                activity.prizeLevel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel13.startAnimation(activity.blinkAnimation);
            }
            // Cancelled before loadNextQuestion so this question's timer cannot run on into the
            // next one.
            activity. countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.loadNextQuestion();
        } else { //wrong Answer show popupfalse
            // Stopping the timer here keeps it from finishing while the wrong-answer popup waits
            // for the player.
            activity.countDownTimer.cancel();
            Dialog myDialog = new Dialog(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            // No parent is given because the PopupWindow created next hosts the view and wraps it
            // to its content size.
            View popupView = inflater.inflate(R.layout.popup_false, null, false);
            // The close button and popup go into activity fields, and the exit listener later
            // reads falsePopup from there to dismiss this popup.
            activity.closeFalseButton = (TextView) popupView.findViewById(R.id.closefalse);
            activity.falsePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Centred over the window of rootLayout with zero offset.
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // The exit listener receives this listener and reads score and falsePopup through
            // owner.activity.
            activity.closeFalseButton.setOnClickListener(new SecondOptionFalseExitListener(this));
        }
    }
}
