/*
 * Handles a tap on the second answer button with the same rules as the first button's listener,
 * reading answerButton2 instead. A correct answer raises score, advances the highlighted prize
 * label, stops the timer and loads the next question. A wrong answer stops the timer and shows the
 * popup_false popup, whose close view is handed to Option2PopupCloseListener. All state lives on
 * level4QuzActivity, so the order matters: score changes before the ladder is updated, and the
 * popup is stored before its close listener is attached.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class Option2AnswerListener implements View.OnClickListener {
    /**
     * Shared quiz activity. Option2PopupCloseListener reads its popupWindow and score through this
     * field after a wrong answer.
     */
    final level4QuzActivity activity;

    Option2AnswerListener(level4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The button label is both what the player saw and what is compared, so it must hold the
        // option text exactly as stored.
        activity.selectedAnswer = activity.answerButton2.getText().toString();
        // The answer is stored as text, not as an option number. For the Santa Claus question, a
        // label reading "Finland" is correct, and any other label, or a different letter case,
        // takes the else branch.
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score = (activity.score + 1);
            activity.scoreText.setText("Score : " + activity.score);
            // The score here is already incremented. Score 3 turns prizeLabel3 to the win
            // background and starts the blink on prizeLabel4. Scores above 12 match no branch and
            // leave the ladder as it is.
            if (activity.score == 1) {
                TextView previousLabel1 = activity.prizeLabel1;
                // Without clearing, the label just won would keep blinking alongside the next one,
                // because the same animation is started on each new label.
                previousLabel1.clearAnimation(); // Clear any existing animation
                previousLabel1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel2.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 2) {
                TextView previousLabel2 = activity.prizeLabel2;
                previousLabel2.clearAnimation(); // Clear any existing animation
                previousLabel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel3.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 3) {
                TextView previousLabel3 = activity.prizeLabel3;
                previousLabel3.clearAnimation(); // Clear any existing animation
                previousLabel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel4.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 4) {
                TextView previousLabel4 = activity.prizeLabel4;
                previousLabel4.clearAnimation(); // Clear any existing animation
                previousLabel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel5.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 5) {
                TextView previousLabel5 = activity.prizeLabel5;
                previousLabel5.clearAnimation(); // Clear any existing animation
                previousLabel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel6.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 6) {
                TextView previousLabel6 = activity.prizeLabel6;
                previousLabel6.clearAnimation(); // Clear any existing animation
                previousLabel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel7.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 7) {
                TextView previousLabel7 = activity.prizeLabel7;
                previousLabel7.clearAnimation(); // Clear any existing animation
                previousLabel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel8.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 8) {
                TextView previousLabel8 = activity.prizeLabel8;
                previousLabel8.clearAnimation(); // Clear any existing animation
                previousLabel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel9.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 9) {
                TextView previousLabel9 = activity.prizeLabel9;
                previousLabel9.clearAnimation(); // Clear any existing animation
                previousLabel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel10.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 10) {
                TextView previousLabel10 = activity.prizeLabel10;
                previousLabel10.clearAnimation(); // Clear any existing animation
                previousLabel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel11.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 11) {
                TextView previousLabel11 = activity.prizeLabel11;
                previousLabel11.clearAnimation(); // Clear any existing animation
                previousLabel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLabel12.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 12) {
                TextView previousLabel12 = activity.prizeLabel12;
                previousLabel12.clearAnimation(); // Clear any existing animation
                previousLabel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLabel13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                // The twelfth correct answer is the last ladder move handled here, leaving
                // prizeLabel13 blinking.
                activity.prizeLabel13.startAnimation(activity.blinkAnimation);
            }
            // Stop the countdown
            activity.countDownTimer.cancel();
            // The timer was cancelled first so the answered question's countdown does not go on to
            // trigger the timeout path in QuizCountDownTimer.
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Called only after score, score text and ladder are updated.
            activity.showNextQuestion();
        } else {
            activity.countDownTimer.cancel();
            Dialog dialog = new Dialog(activity);
            LayoutInflater inflater2 = activity.getLayoutInflater();
            // A null parent is used because the view is placed in a PopupWindow, which is why the
            // InflateParams warning is suppressed.
            @SuppressLint("InflateParams") View view2 = inflater2.inflate(R.layout.popup_false, null, false);
            activity.extraText = view2.findViewById(R.id.closefalse);
            int width2 = LinearLayout.LayoutParams.WRAP_CONTENT;
            int height2 = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Kept on the activity so the close listener can dismiss this same window later.
            activity.popupWindow = new PopupWindow(view2, width2, height2);
            // Centred on rootLayout with zero offsets. With the countdown cancelled, the popup
            // stays up until its close view is tapped.
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // The listener receives this so it can reach the activity. Score is unchanged on a
            // wrong answer, so it still counts only correct answers.
            activity.extraText.setOnClickListener(new Option2PopupCloseListener(this));
        }
    }
}
