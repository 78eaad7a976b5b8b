/*
 * Handles a tap on the second answer button of kbc_QuizActivitry, reading and writing that
 * activity's fields directly. It compares optionButton2's label with the current question's
 * answer. A match increments the score, advances the prize ladder by one step, cancels the
 * countdown, toasts and calls showNextQuestion. A mismatch cancels the countdown and shows a
 * centred wrong-answer popup; the popup's close control is handled by
 * SecondFalsePopupCloseListener, which leaves for the start screen carrying the score. The
 * popupWindow and extraTextView fields set here are what that close listener later uses.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

// ----- SecondOptionClickListener -----
class SecondOptionClickListener implements View.OnClickListener {
    SecondOptionClickListener(kbc_QuizActivitry activity) {
        this.quizActivity = activity;
    }

    /**
     * Shared activity state: this listener changes its score, views, timer and popup fields, and
     * SecondFalsePopupCloseListener reads them back through holder.quizActivity.
     */
    final kbc_QuizActivitry quizActivity;

    @Override
    public void onClick(View v) {
        // The player's pick from optionButton2 goes into correctOption; equals must match the
        // answer string exactly, including case. A null answer gives a wrong result, and
        // currentQuestion must be non-null before any tap.
        this.quizActivity.correctOption = this.quizActivity.optionButton2.getText().toString();
        if (this.quizActivity.correctOption.equals(this.quizActivity.currentQuestion.getAnswer())) {
            // Incrementing first means the branches test the updated score; a right answer taking
            // the score from 2 to 3 selects the score == 3 branch.
            this.quizActivity.score++;
            this.quizActivity.scoreTextView.setText("Score : " + this.quizActivity.score);

            // prize value
            if (this.quizActivity.score == 1) {
                // Clearing the animation before the new background stops the blink on the step
                // being marked as won.
                this.quizActivity.prizeView1.clearAnimation();
                this.quizActivity.prizeView1.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView2.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                // blinkAnimation is one shared instance that moves on to the new current step.
                this.quizActivity.prizeView2.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 2) {
                this.quizActivity.prizeView2.clearAnimation();
                this.quizActivity.prizeView2.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView3.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView3.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 3) {
                this.quizActivity.prizeView3.clearAnimation();
                this.quizActivity.prizeView3.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView4.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView4.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 4) {
                this.quizActivity.prizeView4.clearAnimation();
                this.quizActivity.prizeView4.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView5.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView5.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 5) {
                this.quizActivity.prizeView5.clearAnimation();
                this.quizActivity.prizeView5.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView6.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView6.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 6) {
                this.quizActivity.prizeView6.clearAnimation();
                this.quizActivity.prizeView6.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView7.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView7.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 7) {
                this.quizActivity.prizeView7.clearAnimation();
                this.quizActivity.prizeView7.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView8.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView8.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 8) {
                this.quizActivity.prizeView8.clearAnimation();
                this.quizActivity.prizeView8.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView9.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView9.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 9) {
                this.quizActivity.prizeView9.clearAnimation();
                this.quizActivity.prizeView9.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView10.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView10.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 10) {
                this.quizActivity.prizeView10.clearAnimation();
                this.quizActivity.prizeView10.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView11.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView11.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 11) {
                this.quizActivity.prizeView11.clearAnimation();
                this.quizActivity.prizeView11.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView12.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView12.startAnimation(this.quizActivity.blinkAnimation);
            } else if (this.quizActivity.score == 12) {
                // The score == 12 branch is the final one; it makes prizeView13 current, and a
                // further right answer leaves prizeView13 blinking without marking it as won.
                this.quizActivity.prizeView12.clearAnimation();
                this.quizActivity.prizeView12.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win)
                );

                this.quizActivity.prizeView13.setBackground(
                        this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying)
                );
                this.quizActivity.prizeView13.startAnimation(this.quizActivity.blinkAnimation);
            }


            // Stopping the countdown before showNextQuestion keeps this question's ticks from
            // updating timeRemaining after the next question appears.
            this.quizActivity.countDownTimer.cancel();
            Toast.makeText(this.quizActivity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            this.quizActivity.showNextQuestion();
        } else {
            // Stopping the countdown here keeps the time-out path from firing while the
            // wrong-answer popup is on screen.
            this.quizActivity.countDownTimer.cancel();

            // Calling Popup.
            new Dialog(this.quizActivity);
            LayoutInflater inflater = this.quizActivity.getLayoutInflater();
            // A null root with attachToRoot false leaves the layout without parent parameters; the
            // PopupWindow gives it wrap_content size instead.
            View layout = inflater.inflate(R.layout.popup_false, null, false);
            // The R.id.closefalse view becomes the activity's extraTextView, overwritten by each
            // new popup.
            this.quizActivity.extraTextView = (TextView) layout.findViewById(R.id.closefalse);
            // Kept in the activity's popupWindow field so SecondFalsePopupCloseListener can
            // dismiss it from there.
            this.quizActivity.popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is centred in the window that holds relativeLayout, with no offset.
            this.quizActivity.popupWindow.showAtLocation(this.quizActivity.relativeLayout, Gravity.CENTER, 0, 0);
            // This listener is passed as the holder; the close handler reaches the activity
            // through holder.quizActivity.
            this.quizActivity.extraTextView.setOnClickListener(new SecondFalsePopupCloseListener(this));
        }
    }
}
