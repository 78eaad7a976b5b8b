/*
 * Handles a tap on the third answer button of the level 4 quiz by comparing that button's text
 * with the current question's answer. A right answer raises the score, moves the highlighted prize
 * level up one step and goes to the next question. A wrong answer stops the timer and shows a
 * centered popup whose close view gets an Option3PopupCloseListener built from this listener.
 * Score, selectedAnswer, popupWindow and extraText are read and written on the shared activity, so
 * other listeners see the same state.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionAnswerListener implements View.OnClickListener {
    final level4QuzActivity activity;
    OptionAnswerListener(level4QuzActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The chosen text is always read from answerButton3, whichever view was clicked.
        activity.selectedAnswer = activity.answerButton3.getText().toString();
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            // The score is incremented before the ladder update, so the branch chosen below
            // matches the new score.
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);
            // Mark the reached prize level as won and highlight the next one
            if (activity.score == 1) {
                activity.prizeLabel1.clearAnimation();
                activity.prizeLabel1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel2.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 2) {
                activity.prizeLabel2.clearAnimation();
                activity.prizeLabel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel3.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 3) {
                activity.prizeLabel3.clearAnimation();
                activity.prizeLabel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel4.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 4) {
                activity.prizeLabel4.clearAnimation();
                activity.prizeLabel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel5.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 5) {
                activity.prizeLabel5.clearAnimation();
                activity.prizeLabel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel6.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 6) {
                activity.prizeLabel6.clearAnimation();
                activity.prizeLabel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel7.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 7) {
                activity.prizeLabel7.clearAnimation();
                activity.prizeLabel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel8.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 8) {
                activity.prizeLabel8.clearAnimation();
                activity.prizeLabel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel9.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 9) {
                activity.prizeLabel9.clearAnimation();
                activity.prizeLabel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel10.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 10) {
                activity.prizeLabel10.clearAnimation();
                activity.prizeLabel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel11.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 11) {
                activity.prizeLabel11.clearAnimation();
                activity.prizeLabel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel12.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 12) {
                activity.prizeLabel12.clearAnimation();
                activity.prizeLabel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel13.startAnimation(activity.blinkAnimation);
            }
            // The countdown is cancelled before the toast and showNextQuestion, so this question's
            // timer stops once it has been answered correctly.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),"Right Answer, Excellent!!!",Toast.LENGTH_LONG).show();
            activity.showNextQuestion();
        } else {
            // Wrong answer: the timer is cancelled so it does not keep running under the popup.
            activity.countDownTimer.cancel();
            new Dialog(activity);
            // The popup layout is inflated with no parent. The close view and the PopupWindow are
            // stored on the activity, where other listeners can reach them.
            View contentView = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            activity.extraText = (TextView) contentView.findViewById(R.id.closefalse);
            // WRAP_CONTENT sizes the popup to its layout. showAtLocation with CENTER and zero
            // offsets places it in the middle of the window holding rootLayout.
            activity.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // The close listener is handed this listener, whose activity field gives access to the
            // shared state.
            activity.extraText.setOnClickListener(new Option3PopupCloseListener(this));
        }
    }
}
