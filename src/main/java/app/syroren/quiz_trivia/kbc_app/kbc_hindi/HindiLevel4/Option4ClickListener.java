/*
 * Handles a tap on the fourth answer button and works on the quiz activity's package-private state
 * exactly as the other option listeners do. If the label matches the stored answer, the score and
 * ladder advance and the next question loads after the timer is cancelled. Otherwise the timer
 * stops and a centred wrong-answer popup appears. Its close view is wired to PopupExitListener,
 * which dismisses the popup, sends the score to kbc_StartActivity and finishes the quiz.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class Option4ClickListener implements View.OnClickListener {
    final hindilevel4QuzActivity activity;

    Option4ClickListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The label was set from getOptionD by showNextQuestion or skipToNextQuestion, so the text
        // compared is option D of the question currently shown.
        activity.selectedAnswer = activity.optionButton4.getText().toString();
        // The comparison is exact and case-sensitive; an answer stored with different spacing or
        // case counts as wrong.
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);
            // Each branch keys on the score after the increment. For example, a score going from 6
            // to 7 marks prizeLevel7 as won and stops its blink, then highlights prizeLevel8 and
            // starts the one shared blink animation on it. No branch handles 13 or more, so
            // prizeLevel13 is never marked as won here.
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
            // The order matters: showNextQuestion replaces countDownTimer with a fresh 90-second
            // timer, so cancelling must happen while the field still refers to the current
            // question's timer.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // When questionNumber has passed 13, this call finishes the round with the score
            // instead of showing a question.
            activity.showNextQuestion();
        } else {
            // incorrect
            activity.countDownTimer.cancel();

            new Dialog(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // With a null parent the root's layout attributes are ignored, and the popup is sized
            // by the WRAP_CONTENT values passed to the PopupWindow.
            View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
            activity.closeFalseText = popupView.findViewById(R.id.closefalse);
            activity.falsePopup = new PopupWindow(popupView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // The popup is centred on the screen in rootLayout's window. Because the popup is kept
            // in activity.falsePopup, dispatchTouchEvent blocks touches behind it and
            // onBackPressed can dismiss it.
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // PopupExitListener reaches the activity through this listener's activity field, so
            // that field must stay set for the popup's lifetime.
            activity.closeFalseText.setOnClickListener(new PopupExitListener(this));

        }
    }
}
