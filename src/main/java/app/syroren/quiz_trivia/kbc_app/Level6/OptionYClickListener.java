/*
 * Handles a tap on the fourth answer button of the level 6 quiz, in the same way the third-button
 * listener does. The button's text is stored in the activity's correctAnswer field and compared
 * with the current question's answer. A match raises the score, updates the score label and prize
 * ladder, cancels the timer, toasts and loads the next question through showQuestion. A mismatch
 * cancels the timer and opens a wrong-answer popup. Its close label uses ResultDismissListener,
 * which dismisses the popup, starts kbc_StartActivity with the score under the extra "SCORE", and
 * finishes this activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionYClickListener implements View.OnClickListener {
    /**
     * Activity holding all the state read and written here; ResultDismissListener also reaches the
     * activity through this field.
     */
    final level6QuzActivity activity;

    OptionYClickListener(level6QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Check if the answer is correct
        activity.correctAnswer = activity.answerButton4.getText().toString();
        // The comparison is exact String equality between the fourth button's label and the answer
        // text, so a label that differs in any character is treated as wrong.
        if (activity.correctAnswer.equals(activity.currentQuestion.getAnswer())) {
            // Increase the score
            activity.score++;

            // Update the score view
            activity.scoreView.setText("Score : " + activity.score);
            // Each branch finishes prize n and arms prize n+1 for the new score n. Example: a
            // score going from 9 to 10 clears prizeView10's blink, gives it the win background,
            // and starts prizeView11 blinking with the playing background. Only scores 1 to 12
            // have a branch, so a thirteenth correct answer changes no prize view.
            if (activity.score == 1) {
                activity.prizeView1.clearAnimation();
                activity.prizeView1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView2.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 2) {
                activity.prizeView2.clearAnimation();
                activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView3.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 3) {
                activity.prizeView3.clearAnimation();
                activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView4.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 4) {
                activity.prizeView4.clearAnimation();
                activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView5.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 5) {
                activity.prizeView5.clearAnimation();
                activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView6.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 6) {
                activity.prizeView6.clearAnimation();
                activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView7.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 7) {
                activity.prizeView7.clearAnimation();
                activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView8.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 8) {
                activity.prizeView8.clearAnimation();
                activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView9.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 9) {
                activity.prizeView9.clearAnimation();
                activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView10.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 10) {
                activity.prizeView10.clearAnimation();
                activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView11.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 11) {
                activity.prizeView11.clearAnimation();
                activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView12.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 12) {
                activity.prizeView12.clearAnimation();
                activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));

                activity.prizeView13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView13.startAnimation(activity.blinkAnimation);
            }
            // The timer is stopped before the toast and before showQuestion loads the next
            // question, so the previous countdown is ended first.
            activity.timer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.showQuestion();
        } else {
            // The answer is incorrect, show the wrong-answer popup
            activity.timer.cancel();
            Dialog falsepopup = new Dialog(activity);
            LayoutInflater scoreinflater = activity.getLayoutInflater();
            // Inflated without a parent; the PopupWindow created two lines below hosts this view.
            View scorepopupView = scoreinflater.inflate(R.layout.popup_false, null, false);
            // The close label is kept on the activity next to popupWindow, so both stay reachable
            // after this method returns.
            activity.labelView = scorepopupView.findViewById(R.id.closefalse);
            // The popup is sized to its content. It is stored on the activity because
            // ResultDismissListener dismisses it through parent.activity.popupWindow.
            activity.popupWindow = new PopupWindow(scorepopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Centred on rootLayout with zero offsets; the timer is already cancelled at this
            // point.
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // Passing this listener lets ResultDismissListener reach the activity to dismiss the
            // popup, send the current score to the start screen and finish the quiz screen.
            activity.labelView.setOnClickListener(new ResultDismissListener(OptionYClickListener.this));
        }
    }
}
