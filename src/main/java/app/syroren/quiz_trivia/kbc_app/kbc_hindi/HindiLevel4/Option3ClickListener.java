/*
 * Handles a tap on the third answer button by reading and writing the quiz activity's
 * package-private fields directly. A correct pick raises the score, moves the prize ladder up one
 * rung, cancels the running timer and loads the next question through showNextQuestion. A wrong
 * pick cancels the timer and shows the popup_false layout as a centred PopupWindow. That popup is
 * stored in activity.falsePopup, where the activity's touch filter and back handling can find it,
 * and its close view gets a FalsePopupExitThirdListener built from this listener.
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

class Option3ClickListener implements View.OnClickListener {
    final hindilevel4QuzActivity activity;

    Option3ClickListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both showNextQuestion and skipToNextQuestion set this label from getOptionC, so it holds
        // option C of the question on screen.
        activity.selectedAnswer = activity.optionButton3.getText().toString();
        // String.equals compares the whole text exactly, including case and spaces, so the stored
        // answer has to match the option label character for character.
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);
            // The score is tested after the increment, so it names the rung just won. For example,
            // going from 0 to 1 stops prizeLevel1 blinking and gives it the win background, then
            // gives prizeLevel2 the playing background and starts the shared blinkAnimation on it.
            // A score of 13 or more matches no branch and leaves the ladder as it is.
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
            // This cancel has to come before showNextQuestion, which builds a new timer and
            // overwrites countDownTimer. Cancelling afterwards would stop the new question's timer
            // and leave this one running.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Once thirteen questions have been shown, questionNumber is 14 and this call ends the
            // round through finishQuiz instead of loading another question.
            activity.showNextQuestion();
        } else {
            // incorrect
            activity.countDownTimer.cancel();

            new Dialog(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // The view is inflated with a null parent, so layout attributes on the popup's root
            // are not applied; the PopupWindow's WRAP_CONTENT size below governs instead.
            View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
            activity.closeFalseText = popupView.findViewById(R.id.closefalse);
            activity.falsePopup = new PopupWindow(popupView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // rootLayout serves only as the anchor that supplies a window, and Gravity.CENTER with
            // zero offsets centres the popup on screen. While the popup shows, the activity's
            // dispatchTouchEvent consumes every touch meant for the screen behind it.
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // The close listener receives this listener rather than the activity, so it has to
            // reach the activity through the activity field.
            activity.closeFalseText.setOnClickListener(new FalsePopupExitThirdListener(this));

        }
    }
}
