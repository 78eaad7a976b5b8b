/*
 * Checks the fourth answer button against the current question for hindilevel6QuzActivity, sharing
 * state only through that activity's package-private fields. On a match it adds a point, marks the
 * reached prize level as won, makes the next level blink, cancels the countdown and loads the next
 * question. On a mismatch it cancels the countdown and opens the wrong-answer popup, whose close
 * view is wired to PopupExitListener. That listener dismisses the popup and sends the score to
 * kbc_StartActivity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class Option4ClickListener implements View.OnClickListener {
    /**
     * This is the activity that owns every view, counter and timer touched here; PopupExitListener
     * also reaches it through this field.
     */
    final hindilevel6QuzActivity activity;

    Option4ClickListener(hindilevel6QuzActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The text shown on option4Button came from getOptionD() in loadNextQuestion, so the check
        // is an exact, case-sensitive string match against getAnswer().
        this.activity.selectedAnswer = this.activity.option4Button.getText().toString();
        // A null answer never equals the text, so it counts as wrong.
        if (this.activity.selectedAnswer.equals(this.activity.currentQuestion.getAnswer())) {
            // The increment comes first, so score already names the level being won when the
            // branches below run.
            this.activity.score++;
            this.activity.scoreView.setText("Score : " + this.activity.score);
            // Mark the reached prize level as won and start blinking the next one
            if (this.activity.score == 1) {
                // Example: the fourth correct answer gives score 4. prizeView4 loses its blink and
                // turns to the win background, while prizeView5 gets the playing background and
                // the shared blinkAnimation.
                this.activity.prizeView1.clearAnimation();
                this.activity.prizeView1.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView2.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 2) {
                // Each branch clears the old level first, because the animation set up in onCreate
                // repeats without end.
                this.activity.prizeView2.clearAnimation();
                this.activity.prizeView2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView3.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 3) {
                this.activity.prizeView3.clearAnimation();
                this.activity.prizeView3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView4.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 4) {
                this.activity.prizeView4.clearAnimation();
                this.activity.prizeView4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView5.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 5) {
                this.activity.prizeView5.clearAnimation();
                this.activity.prizeView5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView6.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 6) {
                this.activity.prizeView6.clearAnimation();
                this.activity.prizeView6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView7.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 7) {
                this.activity.prizeView7.clearAnimation();
                this.activity.prizeView7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView8.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 8) {
                this.activity.prizeView8.clearAnimation();
                this.activity.prizeView8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView9.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 9) {
                this.activity.prizeView9.clearAnimation();
                this.activity.prizeView9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView10.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 10) {
                this.activity.prizeView10.clearAnimation();
                this.activity.prizeView10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView11.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 11) {
                this.activity.prizeView11.clearAnimation();
                this.activity.prizeView11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView12.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 12) {
                // Score 12 is the last branch that has a level after it. At 13 no branch runs,
                // since there is no prizeView14.
                this.activity.prizeView12.clearAnimation();
                this.activity.prizeView12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView13.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView13.startAnimation(this.activity.blinkAnimation);
            }
            // The running countdown has to stop here, because loadNextQuestion replaces the timer
            // field with a new timer and the old one could no longer be cancelled.
            this.activity.timer.cancel();
            Toast.makeText(this.activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Once thirteen questions have been shown, this call goes to finishQuiz and closes the
            // activity.
            this.activity.loadNextQuestion();
            // Without this return, a right answer would fall through into the popup code.
            return;
        }
        // A wrong answer ends the round. The timer is stopped before the popup appears.
        this.activity.timer.cancel();
        Dialog dialog = new Dialog(this.activity);
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // Inflating without a parent drops the root's XML layout params. The PopupWindow below
        // sizes the content with WRAP_CONTENT instead.
        @SuppressLint("WrongViewCast") View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
        this.activity.closeFalseView = (TextView) popupView.findViewById(R.id.closefalse);
        // Stored on the activity: while it shows, dispatchTouchEvent swallows touches on the
        // screen behind, and onBackPressed can dismiss it.
        this.activity.falsePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centred on rootLayout with no offset.
        this.activity.falsePopup.showAtLocation(this.activity.rootLayout, Gravity.CENTER, 0, 0);
        // PopupExitListener needs this listener to reach falsePopup and score on the activity.
        this.activity.closeFalseView.setOnClickListener(new PopupExitListener(this));
    }
}
