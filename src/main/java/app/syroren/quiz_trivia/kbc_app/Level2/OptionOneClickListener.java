/*
 * Handles a tap on the first answer button by reading and writing level2QuzActivity's fields
 * directly. A correct choice raises the score, moves the prize ladder up one step, stops the timer
 * and loads the next question. A wrong choice stops the timer and shows a centred popup whose
 * close view is wired to ExitClickListenerD, which returns to the start screen. The activity's
 * currentQuestion, prize labels, blinkAnimation, countDownTimer and rootLayout must be set before
 * the first tap.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionOneClickListener implements View.OnClickListener {
    /**
     * Shared activity state; ExitClickListenerD reaches the popup and score through this field.
     */
    final level2QuzActivity activity;

    OptionOneClickListener(level2QuzActivity obj) {

        this.activity = obj;
    }

    @Override
    public void onClick(View v) {
        // The tapped text is stored even when it is wrong. The check compares it with the
        // question's answer using exact string equality, which is case- and whitespace-sensitive,
        // so a stored answer must match the option text character for character.
        activity.correctAnswer = activity.answerButton1.getText().toString();
        if (activity.correctAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);


            // Mark the reached prize level as won and let the next one blink
            if (activity.score == 1) {
                // clearAnimation stops any blink on the label just won before it takes the win
                // background.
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
                // Worked case: the fourth correct answer makes score 4, so prizeLabel4 stops
                // blinking and shows the win drawable, while prizeLabel5 gets the playing drawable
                // and starts blinking. Every branch shifts by one label in the same way.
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
                // No branch covers a score of 13 or more, so later correct answers change no
                // label.
                activity.prizeLabel13.startAnimation(activity.blinkAnimation);
            }


            // The timer is cancelled before the next question loads so this countdown cannot reach
            // onFinish, which would send the player back to the start screen.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),
                    "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.loadNextQuestion();
        } else {
            // The timer stops at once so the time-out handler cannot replace the activity while
            // the popup is showing.
            activity.countDownTimer.cancel();
            Dialog myDialog = new Dialog(activity);

            LayoutInflater inflater3 = activity.getLayoutInflater();

            // The layout is inflated without a parent; the PopupWindow below sizes it to wrap its
            // content.
            View dialogLayout = inflater3.inflate(R.layout.popup_false, null, false);
            // The close view is looked up inside the popup layout, not the activity's own layout.
            activity.hiddenTextView = dialogLayout.findViewById(R.id.closefalse);
            // The popup is kept in an activity field because ExitClickListenerD dismisses it
            // through owner.activity.popupWindow.
            activity.popupWindow = new PopupWindow(dialogLayout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // rootLayout only supplies the window token; Gravity.CENTER with zero offsets centres
            // the popup.
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);

            // Tapping the close view hands control to ExitClickListenerD, which dismisses the
            // popup, passes the score to the start screen and finishes this activity.
            activity.hiddenTextView.setOnClickListener(new ExitClickListenerD(OptionOneClickListener.this));
        }

    }
}
