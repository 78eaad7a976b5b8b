/*
 * Handles a tap on the second answer button by comparing its label with the current question's
 * answer, following the same steps as the first button's listener. A match raises the activity's
 * score, advances the prize-ladder highlight, stops the countdown and loads the next question. A
 * mismatch stops the countdown and opens a centred popup whose close control, wired to
 * FalsePopupExitSecondListener, ends the round. The listener keeps no state of its own and reads
 * and writes only the activity's fields.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerCheckSecondListener implements View.OnClickListener {
    /**
     * Package-visible so FalsePopupExitSecondListener can reach the activity through this
     * listener.
     */
    final hindilevel4QuzActivity activity;

    AnswerCheckSecondListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only optionButton2's text is read; equals makes the test exact and case-sensitive, and a
        // null answer counts as wrong.
        activity.selectedAnswer = activity.optionButton2.getText().toString();
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            // Incremented before the ladder branch, so each branch below tests the score that
            // includes this answer.
            activity.score = activity.score + 1;
            activity.scoreText.setText("Score : " + activity.score);
            // Branch N marks prizeLevelN as won and starts prizeLevelN+1 blinking on the playing
            // background. Example: a new score of 7 stops prizeLevel7, gives it the win background
            // and sets prizeLevel8 blinking. With 12 branches, a score of 13 or more updates only
            // the score text.
            if (activity.score == 1) {


                activity.prizeLevel1.clearAnimation();
                activity.prizeLevel1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel2.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 2) {
                activity.prizeLevel2.clearAnimation();
                activity.prizeLevel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel3.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 3) {
                activity.prizeLevel3.clearAnimation();
                activity.prizeLevel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel4.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 4) {
                activity.prizeLevel4.clearAnimation();
                activity.prizeLevel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel5.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 5) {
                activity.prizeLevel5.clearAnimation();
                activity.prizeLevel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel6.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 6) {
                activity.prizeLevel6.clearAnimation();
                activity.prizeLevel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel7.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 7) {
                activity.prizeLevel7.clearAnimation();
                activity.prizeLevel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel8.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 8) {
                activity.prizeLevel8.clearAnimation();
                activity.prizeLevel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel9.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 9) {
                activity.prizeLevel9.clearAnimation();
                activity.prizeLevel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel10.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 10) {
                activity.prizeLevel10.clearAnimation();
                activity.prizeLevel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel11.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 11) {
                activity.prizeLevel11.clearAnimation();
                activity.prizeLevel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel12.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 12) {
                activity.prizeLevel12.clearAnimation();
                activity.prizeLevel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel13.startAnimation(activity.blinkAnimation);
            }
            // Cancelled before showNextQuestion so the running countdown stops ticking against the
            // question just answered.
            activity.countDownTimer.cancel();
            Toast toastObject = Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG);
            toastObject.show();
            activity.showNextQuestion();
        } else {
            // The timer is stopped first so it cannot run out while the wrong-answer popup is on
            // screen.
            activity.countDownTimer.cancel();
            Dialog dialog = new Dialog(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            // No parent is given, so the layout's root params are ignored and the PopupWindow's
            // wrap-content size is used.
            View selectedFalseView = inflater.inflate(R.layout.popup_false, null, false);

            // Stored on the activity alongside the popup; the exit listener later dismisses the
            // popup through the activity's falsePopup field.
            activity.closeFalseText = selectedFalseView.findViewById(R.id.closefalse);

            activity.falsePopup = new PopupWindow(selectedFalseView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Centred over rootLayout with zero x and y offsets.
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);

            // The exit listener gets this object and reaches the activity through owner.activity.
            activity.closeFalseText.setOnClickListener(new FalsePopupExitSecondListener(this));
        }
    }
}
