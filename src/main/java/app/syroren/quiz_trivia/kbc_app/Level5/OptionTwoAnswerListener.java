/*
 * Handles a tap on the second answer button of the level-5 quiz by checking its label against the
 * current question's answer through the activity's shared fields. When they match, the score goes
 * up, the next prize rung starts blinking, the timer stops and the activity loads another
 * question. When they differ, the timer stops and a centered popup appears whose close control, an
 * OptionTwoWrongCloseListener, takes the score back to the start screen. Nothing is held here
 * apart from the activity reference.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionTwoAnswerListener implements View.OnClickListener {
    /**
     * The quiz activity holding every field this listener touches; it is set once and reached
     * later by OptionTwoWrongCloseListener.
     */
    final level5QuzActivity activity;

    OptionTwoAnswerListener(level5QuzActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public void onClick(View v) {
        // The label of answerButton2 is saved in the activity's correctAnswerForCheck field and
        // then compared character for character with the stored answer.
        this.activity.correctAnswerForCheck = this.activity.answerButton2.getText().toString();
        if (this.activity.correctAnswerForCheck.equals(this.activity.currentQuestion.getAnswer())) {
            // The score is incremented first, so the branch chosen below matches the new score.
            // For example, if three answers were already right, the score becomes 4 and prizeWin4
            // is marked as won.
            this.activity.score++;
            this.activity.scoreText.setText("Score : " + this.activity.score);
            // Branch N stops the blink on prizeWinN and shows the win drawable there, then gives
            // prizeWin(N+1) the playing drawable and the blink animation. Example: with a new
            // score of 12, prizeWin12 becomes won and prizeWin13 starts blinking. Scores above 12
            // match no branch, so the ladder stays still.
            if (this.activity.score == 1) {
                this.activity.prizeWin1.clearAnimation();
                this.activity.prizeWin1.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin2.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 2) {
                this.activity.prizeWin2.clearAnimation();
                this.activity.prizeWin2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin3.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 3) {
                this.activity.prizeWin3.clearAnimation();
                this.activity.prizeWin3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin4.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 4) {
                this.activity.prizeWin4.clearAnimation();
                this.activity.prizeWin4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin5.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 5) {
                this.activity.prizeWin5.clearAnimation();
                this.activity.prizeWin5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin6.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 6) {
                this.activity.prizeWin6.clearAnimation();
                this.activity.prizeWin6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin7.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 7) {
                this.activity.prizeWin7.clearAnimation();
                this.activity.prizeWin7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin8.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 8) {
                this.activity.prizeWin8.clearAnimation();
                this.activity.prizeWin8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin9.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 9) {
                this.activity.prizeWin9.clearAnimation();
                this.activity.prizeWin9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin10.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 10) {
                this.activity.prizeWin10.clearAnimation();
                this.activity.prizeWin10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin11.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 11) {
                this.activity.prizeWin11.clearAnimation();
                this.activity.prizeWin11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin12.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 12) {
                this.activity.prizeWin12.clearAnimation();
                this.activity.prizeWin12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin13.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin13.startAnimation(this.activity.blinkAnimation);
            }
            // The old countdown is cancelled before moving on, so it cannot fire over the next
            // question.
            this.activity.countDownTimer.cancel();
            Toast.makeText(this.activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            this.activity.showNextQuestion();
            // The return keeps the wrong-answer popup code below from running after a right
            // answer.
            return;
        }
        // Stopping the timer before the popup prevents a timeout from navigating away while the
        // player reads the message.
        this.activity.countDownTimer.cancel();
        Dialog dialog = new Dialog(this.activity);
        // The popup_false layout is inflated with no parent, so the wrap-content sizes given to
        // the PopupWindow decide its size.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
        this.activity.hintText = (TextView) inflate.findViewById(R.id.closefalse);
        // The popup is kept on the activity so that OptionTwoWrongCloseListener can dismiss this
        // same window.
        this.activity.popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The activity's layout supplies the window token, and Gravity.CENTER with zero offsets
        // centers the popup.
        this.activity.popupWindow.showAtLocation(this.activity.layout, Gravity.CENTER, 0, 0);
        // This listener, not the activity, is handed on, and the close handler reads score and
        // popupWindow through its activity field.
        this.activity.hintText.setOnClickListener(new OptionTwoWrongCloseListener(this));
    }
}
