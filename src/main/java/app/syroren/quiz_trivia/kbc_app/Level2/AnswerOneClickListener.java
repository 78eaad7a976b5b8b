/*
 * Handles a tap on the option shown by answerButton3, working entirely through fields of the
 * shared level2QuzActivity rather than keeping state of its own. When the button text matches the
 * current question's answer, the score goes up, the prize ladder moves one step, the countdown is
 * cancelled and the next question is loaded. Otherwise the countdown is cancelled and a centred
 * popup is shown, whose close view gets an ExitClickListenerH built from this listener. The
 * activity's views, timer and current question must all be set up before any tap reaches this
 * listener.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerOneClickListener implements View.OnClickListener {
    /**
     * The activity whose score, views, timer and popup fields this listener reads and overwrites;
     * the same activity object is also passed on to the close listener of the failure popup.
     */
    final level2QuzActivity quizActivity;

    AnswerOneClickListener(level2QuzActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public void onClick(View v) {
        // The tapped text is stored in correctAnswer even when it turns out wrong, and the
        // comparison is exact string equality, so any difference in case or spacing counts as a
        // miss.
        quizActivity.correctAnswer = quizActivity.answerButton3.getText().toString();
        if (quizActivity.correctAnswer.equals(quizActivity.currentQuestion.getAnswer())) {
            // score counts correct answers in this run and also selects the prize label below, so
            // it must be raised before the ladder is updated.
            quizActivity.score++;
            // The label shows the new value, e.g. "Score : 3" after the third correct answer.
            quizActivity.scoreView.setText("Score : " + quizActivity.score);
            // Each branch marks label N (N being the new score) as won, stops its blink and starts
            // the blink on label N+1; going from 4 to 5, for example, gives prizeLabel5 the win
            // background and sets prizeLabel6 blinking. A score of 13 or more matches no branch
            // and leaves every label unchanged.
            if (quizActivity.score == 1) {
                quizActivity.prizeLabel1.clearAnimation();
                quizActivity.prizeLabel1.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel2.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel2.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 2) {
                quizActivity.prizeLabel2.clearAnimation();
                quizActivity.prizeLabel2.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel3.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel3.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 3) {
                quizActivity.prizeLabel3.clearAnimation();
                quizActivity.prizeLabel3.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel4.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel4.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 4) {
                quizActivity.prizeLabel4.clearAnimation();
                quizActivity.prizeLabel4.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel5.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel5.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 5) {
                quizActivity.prizeLabel5.clearAnimation();
                quizActivity.prizeLabel5.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel6.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel6.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 6) {
                quizActivity.prizeLabel6.clearAnimation();
                quizActivity.prizeLabel6.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel7.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel7.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 7) {
                quizActivity.prizeLabel7.clearAnimation();
                quizActivity.prizeLabel7.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel8.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel8.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 8) {
                quizActivity.prizeLabel8.clearAnimation();
                quizActivity.prizeLabel8.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel9.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel9.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 9) {
                quizActivity.prizeLabel9.clearAnimation();
                quizActivity.prizeLabel9.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel10.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel10.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 10) {
                quizActivity.prizeLabel10.clearAnimation();
                quizActivity.prizeLabel10.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel11.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel11.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 11) {
                quizActivity.prizeLabel11.clearAnimation();
                quizActivity.prizeLabel11.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel12.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel12.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 12) {
                quizActivity.prizeLabel12.clearAnimation();
                quizActivity.prizeLabel12.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeLabel13.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeLabel13.startAnimation(quizActivity.blinkAnimation);
            }

            // The countdown for the answered question is stopped only after the labels are updated
            // and before loadNextQuestion runs.
            quizActivity.countDownTimer.cancel();

            // Built from the application context, so the toast is not tied to the activity's
            // window.
            Toast.makeText(quizActivity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();

            quizActivity.loadNextQuestion();

        } else {
            // On a miss the countdown is stopped before any of the popup is built.
            quizActivity.countDownTimer.cancel();

            Dialog dialog = new Dialog(quizActivity);

            LayoutInflater inflater = quizActivity.getLayoutInflater();
            // Inflated with a null parent, so the root's own layout params are not applied; the
            // PopupWindow size given below decides how big it is.
            View popupLayout = inflater.inflate(R.layout.popup_false, null, false);

            // The close view is kept in the activity's hiddenTextView field, which each miss
            // overwrites with the view of the newest popup.
            quizActivity.hiddenTextView = (TextView) popupLayout.findViewById(R.id.closefalse);
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Stored on the activity rather than in a local, replacing any earlier popup
            // reference; both dimensions wrap the inflated content.
            quizActivity.popupWindow = new PopupWindow(popupLayout, width, height);
            // Centred on rootLayout with no offset; rootLayout has to be attached to a window by
            // now, or showing the popup fails.
            quizActivity.popupWindow.showAtLocation(quizActivity.rootLayout, Gravity.CENTER, 0, 0);

            // close the popup window on click
            quizActivity.hiddenTextView.setOnClickListener(new ExitClickListenerH(this));
        }
    }
}
