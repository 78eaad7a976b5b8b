/*
 * Same flow as the first option's listener, but it reads the second option button and, on a wrong
 * answer, wires the popup's close text to FalseAnswerExitListenerTwo. A correct pick increments
 * the shared score, moves the prize ladder up one row (won row styled as a win, next row styled as
 * playing and blinking), cancels the countdown, shows a toast and loads the next question. A wrong
 * pick cancels the countdown and shows a centred popup from which the player can only exit to
 * kbc_StartActivity. All state is held in fields of hindilevel5QuzActivity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerTwoClickListener implements View.OnClickListener {
    /**
     * Shared activity. FalseAnswerExitListenerTwo reads it through this field to dismiss the popup
     * and pass on the score.
     */
    final hindilevel5QuzActivity quizActivity;

    /**
     * No per-question data is captured here, because each click reads option2Button and
     * currentQuestion afresh.
     */
    AnswerTwoClickListener(hindilevel5QuzActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    /**
     * Exactly one of two outcomes follows: loadNextQuestion, or the wrong-answer popup.
     */
    @Override
    public void onClick(View v) {
        // The button label itself is the answer text. It is saved into the activity's
        // selectedAnswer field before comparing.
        quizActivity.selectedAnswer = quizActivity.option2Button.getText().toString();
        // Case-sensitive exact comparison. Any mismatch, including a null answer from getAnswer(),
        // goes to the else branch.
        if (quizActivity.selectedAnswer.equals(quizActivity.currentQuestion.getAnswer())) {
            // Correct answer
            quizActivity.score++;
            // The score is read after the increment above, e.g. a second correct answer shows
            // "Score : 2".
            quizActivity.scoreText.setText("Score : " + quizActivity.score);
            // The new score N picks the rows to change: row N is won, row N+1 becomes current.
            // Example: a score of 7 marks prizeText7 as won and starts prizeText8 blinking. A
            // score of 13 or more matches no branch and leaves the ladder as it is.
            if (quizActivity.score == 1) {
                // Stops the blink on the row being marked as won, so only the next row animates.
                quizActivity.prizeText1.clearAnimation();
                quizActivity.prizeText1.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText2.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                // blinkAnimation is one shared object that moves to the next row after each
                // correct answer.
                quizActivity.prizeText2.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 2) {
                quizActivity.prizeText2.clearAnimation();
                quizActivity.prizeText2.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText3.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText3.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 3) {
                quizActivity.prizeText3.clearAnimation();
                quizActivity.prizeText3.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText4.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText4.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 4) {
                quizActivity.prizeText4.clearAnimation();
                quizActivity.prizeText4.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText5.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText5.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 5) {
                quizActivity.prizeText5.clearAnimation();
                quizActivity.prizeText5.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText6.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText6.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 6) {
                quizActivity.prizeText6.clearAnimation();
                quizActivity.prizeText6.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText7.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText7.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 7) {
                quizActivity.prizeText7.clearAnimation();
                quizActivity.prizeText7.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText8.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText8.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 8) {
                quizActivity.prizeText8.clearAnimation();
                quizActivity.prizeText8.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText9.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText9.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 9) {
                quizActivity.prizeText9.clearAnimation();
                quizActivity.prizeText9.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText10.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText10.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 10) {
                quizActivity.prizeText10.clearAnimation();
                quizActivity.prizeText10.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText11.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText11.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 11) {
                quizActivity.prizeText11.clearAnimation();
                quizActivity.prizeText11.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText12.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText12.startAnimation(quizActivity.blinkAnimation);
            } else if (quizActivity.score == 12) {
                quizActivity.prizeText12.clearAnimation();
                quizActivity.prizeText12.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText13.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                quizActivity.prizeText13.startAnimation(quizActivity.blinkAnimation);
            }
            // Cancelled before loadNextQuestion, so the time-out for the answered question cannot
            // send the player away.
            quizActivity.countDownTimer.cancel();
            // Shown with the application context and long duration while the next question loads.
            Toast.makeText(quizActivity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // The activity takes over here to display the next question.
            quizActivity.loadNextQuestion();
        } else {
            // Incorrect answer
            quizActivity.countDownTimer.cancel();
            Dialog dialog1 = new Dialog(quizActivity);
            // The activity's inflater keeps the popup styled with the activity's theme.
            LayoutInflater inflater1 = quizActivity.getLayoutInflater();
            // A null parent means the XML root's layout params are ignored. The popup's own
            // WRAP_CONTENT size applies, hence the suppressed lint warning.
            @SuppressLint("InflateParams") View rootView1 = inflater1.inflate(R.layout.popup_false, null, false);
            // Kept on the activity so the listener attached below can be set and the view outlives
            // this call.
            quizActivity.closeFalseText = (TextView) rootView1.findViewById(R.id.closefalse);
            // Saved in falsePopup so FalseAnswerExitListenerTwo can dismiss this same popup.
            quizActivity.falsePopup = new PopupWindow(rootView1, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Centred in the window that rootLayout belongs to, with no offset.
            quizActivity.falsePopup.showAtLocation(quizActivity.rootLayout, Gravity.CENTER, 0, 0);
            // The exit listener gets this listener and reaches the activity through its
            // quizActivity field. The countdown was cancelled first, so only this tap ends the
            // screen.
            quizActivity.closeFalseText.setOnClickListener(new FalseAnswerExitListenerTwo(this));
        }
    }
}
