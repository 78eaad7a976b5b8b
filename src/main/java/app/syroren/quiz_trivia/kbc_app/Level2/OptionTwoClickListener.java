/*
 * Handles a tap on the second answer button by working directly on level2QuzActivity's fields. A
 * correct choice adds a point, marks the reached prize label as won and sets the next one
 * blinking, stops the timer and loads the next question. A wrong choice stops the timer and shows
 * a centred popup whose close view triggers ExitClickListenerF, which returns to the start screen
 * with the score. The activity's question, labels, animation, timer and rootLayout must exist
 * before any tap.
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

class OptionTwoClickListener implements View.OnClickListener {
    /**
     * Activity whose fields this listener mutates; ExitClickListenerF reads the popup and score
     * through it.
     */
    final level2QuzActivity activity;

    OptionTwoClickListener(level2QuzActivity obj) {
        this.activity = obj;
    }

    @Override
    public void onClick(View v) {
        // The button text is stored whether or not it is right. It must equal the stored answer
        // exactly, including case and spaces, for the tap to count as correct.
        activity.correctAnswer = activity.answerButton2.getText().toString();
        if (activity.correctAnswer.equals(activity.currentQuestion.getAnswer())) {
            // score counts this level's correct answers and selects which prize label changes
            // below.
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);

            // Mark the reached prize level as won and let the next one blink
            if (activity.score == 1) {
                // Any blink on the label just reached is stopped before it switches to the win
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
                // Worked case: going from 3 to 4 marks prizeLabel4 as won and makes prizeLabel5
                // the blinking current step. Each branch repeats this shift by one.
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
                // Scores of 13 and above match no branch, so the labels stay as they are.
                activity.prizeLabel13.startAnimation(activity.blinkAnimation);
            }
            // Cancelling here keeps the old countdown from firing onFinish, which would end the
            // level, while the next question loads.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),
                    "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.loadNextQuestion();
        } else {
            // The countdown stops so its expiry cannot restart the start screen while the popup is
            // up.
            activity.countDownTimer.cancel();
            Dialog myDialog = new Dialog(activity);

            LayoutInflater inflater3 = activity.getLayoutInflater();

            // The layout is inflated with no parent; the popup window gives it wrap-content size.
            View dialogLayout = inflater3.inflate(R.layout.popup_false, null, false);
            // The lookup runs in the popup's own layout, so the close view belongs to the popup.
            activity.hiddenTextView = dialogLayout.findViewById(R.id.closefalse);
            // The popup is stored on the activity because ExitClickListenerF dismisses it via
            // owner.activity.popupWindow.
            activity.popupWindow = new PopupWindow(dialogLayout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The popup is centred on screen; rootLayout is used only for its window token.
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);

            // The close click leads to ExitClickListenerF, which dismisses the popup, passes the
            // score to the start screen and finishes the quiz.
            activity.hiddenTextView.setOnClickListener(new ExitClickListenerF(OptionTwoClickListener.this));

        }

    }
}
