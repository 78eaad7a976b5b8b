/*
 * Handles a tap on the third answer button of the level-5 quiz by reading and writing state held
 * on the activity. On a correct answer it raises the score, moves the prize-ladder highlight one
 * rung up, stops the countdown, shows a toast and asks the activity for the next question. On a
 * wrong answer it stops the countdown and shows a centred popup; its close view is wired to
 * OptionThreeWrongCloseListener, which receives this listener. The popup and its close view are
 * stored in the activity's popupWindow and hintText fields, so whichever handler runs next works
 * on the same objects.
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

final class AnswerXClickListener implements View.OnClickListener {
    /**
     * Every value this listener touches lives on this activity, so the listener keeps no state of
     * its own and several listeners can share one game.
     */
    final level5QuzActivity activity;

    AnswerXClickListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The chosen label is kept on the activity in correctAnswerForCheck. The check is an exact
        // String.equals, so any difference in case or spacing from getAnswer() counts as a wrong
        // answer.
        this.activity.correctAnswerForCheck = this.activity.answerButton3.getText().toString();

        if (this.activity.correctAnswerForCheck.equals(this.activity.currentQuestion.getAnswer())) {

            // The score is raised before the ladder branch runs, so branch N describes the board
            // after the Nth correct answer. For example, going from score 2 to 3 runs the score ==
            // 3 branch, which marks prizeWin3 as won and starts prizeWin4 blinking.
            this.activity.score++;
            this.activity.scoreText.setText("Score : " + this.activity.score);

            // Each branch follows the same four steps: stop the blink on rung N, give it the win
            // background, give rung N+1 the in-play background, then start that rung blinking. A
            // score of 13 or more matches no branch, so the ladder stays as it is while the toast
            // and next question still run.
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

            // This runs for every correct answer, including scores outside 1 to 12. The countdown
            // is stopped first, and showNextQuestion is called last, after the score text and
            // ladder already show this answer.
            this.activity.countDownTimer.cancel();
            Toast.makeText(this.activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            this.activity.showNextQuestion();


        }  else {

            // The score is left unchanged on a wrong answer. After the countdown stops, the
            // popup's close view is the only way onward that this listener sets up.
            this.activity.countDownTimer.cancel();
            new Dialog(this.activity);
            // Inflated with a null parent because PopupWindow hosts it.
            View popupView = this.activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            // hintText and popupWindow are kept on the activity so the close handler can reach and
            // dismiss the same popup.
            this.activity.hintText = (TextView) popupView.findViewById(R.id.closefalse);
            // WRAP_CONTENT sizes the window to the inflated layout. showAtLocation centres it over
            // activity.layout with zero offsets.
            this.activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.activity.popupWindow.showAtLocation(this.activity.layout, Gravity.CENTER, 0, 0);
            // The close handler is given this listener rather than the activity, so it reaches the
            // popup through this listener's activity field.
            this.activity.hintText.setOnClickListener(new OptionThreeWrongCloseListener(this));
        }

    }
}
