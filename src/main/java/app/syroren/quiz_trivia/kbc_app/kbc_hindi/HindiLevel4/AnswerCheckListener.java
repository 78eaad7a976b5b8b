/*
 * Handles a tap on the first answer button by comparing its label with the current question's
 * answer. A match raises the activity's score, moves the prize-ladder highlight one rung up, stops
 * the countdown and asks the activity for the next question. A mismatch stops the countdown and
 * shows a centred popup whose close control, wired to FalsePopupExitListener, ends the round. All
 * state lives in the activity's fields, so its views, question, timer and animation must be set
 * before any tap arrives.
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

class AnswerCheckListener implements View.OnClickListener {
    /**
     * Package-visible so the exit listener created in the wrong-answer branch can reach the
     * activity through this object.
     */
    final hindilevel4QuzActivity activity;

    AnswerCheckListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check below is an exact, case-sensitive String.equals, so the button text must match
        // the answer character for character; a null answer falls to the wrong-answer branch.
        activity.selectedAnswer = activity.optionButton1.getText().toString();
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            // The score is raised before the ladder branch, so each branch tests the new count and
            // the rung numbered by it is the one just won.
            activity.score = activity.score + 1;
            activity.scoreText.setText("Score : " + activity.score);
            // Each branch marks rung N as won and makes rung N+1 blink as the next target, N being
            // the new score. Example: score 3 becomes 4, so prizeLevel4 stops blinking and gets
            // the win background while prizeLevel5 gets the playing background and starts
            // blinking. Scores above 12 match no branch and change only the score text.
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
            // The countdown is stopped before the next question is loaded, so it no longer ticks
            // against a question already answered.
            activity.countDownTimer.cancel();
            Toast toastObject = Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG);
            toastObject.show();
            activity.showNextQuestion();
        } else {
            // Stopping the timer first keeps it from running out while the player reads the
            // wrong-answer popup.
            activity.countDownTimer.cancel();
            Dialog dialog = new Dialog(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with no parent, so the layout's root params are not applied; the
            // PopupWindow below sizes it to wrap its content.
            View selectedFalseView = inflater.inflate(R.layout.popup_false, null, false);

            // Both the close control and the popup go into activity fields; the exit listener
            // dismisses the popup through that field, so it must be assigned before the close
            // control can be tapped.
            activity.closeFalseText = selectedFalseView.findViewById(R.id.closefalse);

            activity.falsePopup = new PopupWindow(selectedFalseView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Shown centred over the activity's root layout with no offset.
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);

            // Passing this listener lets the exit handler reach the activity through
            // owner.activity.
            activity.closeFalseText.setOnClickListener(new FalsePopupExitListener(this));
        }
    }
}
