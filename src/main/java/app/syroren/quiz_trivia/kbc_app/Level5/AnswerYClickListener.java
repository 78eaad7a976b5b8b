/*
 * Handles a tap on the fourth answer button of the level-5 quiz and works like the third button's
 * handler, but the wrong-answer popup closes through ReturnToStartListener. A correct answer
 * raises the activity's score, updates the score text, moves the blinking prize-ladder highlight
 * one rung, cancels the countdown, shows a toast and calls showNextQuestion. A wrong answer
 * cancels the countdown and shows a centred popup whose close view ends the level. That step
 * relies on the popup being stored in the activity's popupWindow field before the close listener
 * is attached.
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

final class AnswerYClickListener implements View.OnClickListener {
    /**
     * All game state read and changed here lives on this shared activity.
     */
    final level5QuzActivity activity;

    AnswerYClickListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The fourth button's label is stored on the activity and then compared with the
        // question's answer using exact String.equals.
        this.activity.correctAnswerForCheck = this.activity.answerButton4.getText().toString();

        if (this.activity.correctAnswerForCheck.equals(this.activity.currentQuestion.getAnswer())) {

            // The increment comes before the ladder update, so the branch taken matches the new
            // score. For example, score 0 becomes 1, which finishes prizeWin1 and starts prizeWin2
            // blinking.
            this.activity.score++;
            this.activity.scoreText.setText("Score : " + this.activity.score);

            // Rung N gets the win background and loses its blink, and rung N+1 gets the in-play
            // background and a blink. Scores above 12 fall through every branch and leave the
            // ladder unchanged.
            if (this.activity.score == 1) {

                this.activity.prizeWin1.clearAnimation();
                this.activity.prizeWin1.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin2.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 2) {

                this.activity.prizeWin2.clearAnimation();
                this.activity.prizeWin2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin3.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 3) {

                this.activity.prizeWin3.clearAnimation();
                this.activity.prizeWin3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin4.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 4) {

                this.activity.prizeWin4.clearAnimation();
                this.activity.prizeWin4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin5.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 5) {

                this.activity.prizeWin5.clearAnimation();
                this.activity.prizeWin5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin6.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 6) {

                this.activity.prizeWin6.clearAnimation();
                this.activity.prizeWin6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin7.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 7) {

                this.activity.prizeWin7.clearAnimation();
                this.activity.prizeWin7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin8.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 8) {

                this.activity.prizeWin8.clearAnimation();
                this.activity.prizeWin8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin9.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 9) {
                // Same pattern at score 9: prizeWin9 is marked won and prizeWin10 starts blinking.
                this.activity.prizeWin9.clearAnimation();
                this.activity.prizeWin9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin10.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 10) {

                this.activity.prizeWin10.clearAnimation();
                this.activity.prizeWin10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin11.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 11) {

                this.activity.prizeWin11.clearAnimation();
                this.activity.prizeWin11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin12.startAnimation(activity.blinkAnimation);

            } else if (this.activity.score == 12) {

                this.activity.prizeWin12.clearAnimation();
                this.activity.prizeWin12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeWin13.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeWin13.startAnimation(activity.blinkAnimation);
            }

            // Reached on every correct answer, whatever the score. The countdown is cancelled
            // before the activity moves on to the next question.
            this.activity.countDownTimer.cancel();
            Toast.makeText(this.activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            this.activity.showNextQuestion();


        }  else {

            // The score is kept as it was, and the countdown stops so that it runs no further
            // while the popup is showing.
            this.activity.countDownTimer.cancel();
            new Dialog(this.activity);
            // A null parent is used because the PopupWindow, not a view group, hosts the inflated
            // view.
            View popupView = this.activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            // The close view is stored on the activity, next to popupWindow, so the popup and its
            // close view stay reachable from activity fields.
            this.activity.hintText = (TextView) popupView.findViewById(R.id.closefalse);
            // WRAP_CONTENT lets the popup take the inflated layout's own size; it is then centred
            // on activity.layout.
            this.activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.activity.popupWindow.showAtLocation(this.activity.layout, Gravity.CENTER, 0, 0);
            // The close handler gets this listener and reaches the activity through it to dismiss
            // the popup and leave the level.
            this.activity.hintText.setOnClickListener(new ReturnToStartListener(this));

        }
    }
}
