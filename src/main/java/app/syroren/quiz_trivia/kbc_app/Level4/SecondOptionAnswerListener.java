/*
 * Handles a tap on the fourth answer button of the level 4 quiz. A match with the current
 * question's answer bumps the score, moves the prize ladder highlight up one level and loads the
 * next question. A mismatch cancels the timer and shows a centered wrong-answer popup whose close
 * view returns to the start screen through ReturnToStartListener. State such as score,
 * selectedAnswer, popupWindow and extraText lives on the shared activity, so later listeners read
 * what this one writes.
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

class SecondOptionAnswerListener implements View.OnClickListener {
    final level4QuzActivity activity;
    SecondOptionAnswerListener(level4QuzActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The answer text always comes from answerButton4; the clicked view passed in is not
        // consulted.
        activity.selectedAnswer = activity.answerButton4.getText().toString();
        // String equality with the question's answer decides the branch, so the text must match
        // exactly, including case and spacing.
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            // Incremented first so the ladder branch below and the score text both use the new
            // value.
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
            // Cancelling the countdown here keeps the answered question's timer from running on
            // while the toast shows and the next question is loaded.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),"Right Answer, Excellent!!!",Toast.LENGTH_LONG).show();
            activity.showNextQuestion();
        } else {
            // On a wrong answer the countdown is cancelled first so it stops while the popup is
            // open.
            activity.countDownTimer.cancel();
            new Dialog(activity);
            // popupWindow and extraText are stored on the activity because ReturnToStartListener
            // later calls popupWindow.dismiss() through it.
            View contentView = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            activity.extraText = (TextView) contentView.findViewById(R.id.closefalse);
            // The popup sizes itself to its content and is centered, with no offset, on the window
            // containing rootLayout.
            activity.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // Passing this listener lets ReturnToStartListener reach the activity, dismiss the
            // popup and send the score to kbc_StartActivity.
            activity.extraText.setOnClickListener(new ReturnToStartListener(this));
        }
    }
}
