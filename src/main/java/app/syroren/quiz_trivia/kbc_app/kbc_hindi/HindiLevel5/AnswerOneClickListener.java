/*
 * Handles a tap on the first answer option by comparing that button's label with the current
 * question's answer. On a match it raises the activity's score, moves the prize ladder up one row,
 * stops the countdown, shows a toast and asks the activity for the next question. On a mismatch it
 * stops the countdown and shows a centred popup whose close text is wired to
 * FalseAnswerExitListener, which leaves the quiz. The listener keeps no state of its own. It reads
 * and writes fields of hindilevel5QuzActivity directly, so it stays valid from one question to the
 * next.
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

class AnswerOneClickListener implements View.OnClickListener {
    /**
     * Activity whose fields (buttons, score, prize rows, timer, popup) this listener works on.
     * FalseAnswerExitListener also reaches the activity through this field.
     */
    final hindilevel5QuzActivity quizActivity;

    /**
     * One instance can serve every question, because each click rereads option1Button and
     * currentQuestion from the activity.
     */
    AnswerOneClickListener(hindilevel5QuzActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    /**
     * The correct-answer path calls loadNextQuestion. The incorrect path leaves the activity
     * waiting on the popup's close text.
     */
    @Override
    public void onClick(View v) {
        // The button's current label is the chosen answer. It is stored in the activity's shared
        // selectedAnswer field before the comparison.
        quizActivity.selectedAnswer = quizActivity.option1Button.getText().toString();
        // String.equals is an exact, case-sensitive match, so any difference in spelling or
        // spacing takes the incorrect branch. A null from getAnswer() also counts as wrong.
        if (quizActivity.selectedAnswer.equals(quizActivity.currentQuestion.getAnswer())) {
            // Correct answer
            quizActivity.score++;
            // The score was incremented just above, so the label shows the new total, e.g. a score
            // of 0 becomes "Score : 1" after the first correct answer.
            quizActivity.scoreText.setText("Score : " + quizActivity.score);
            // Branches on the new score N: row N stops blinking and takes the win background, and
            // row N+1 takes the playing background and starts blinking. Example: a score going
            // from 3 to 4 marks prizeText4 as won and sets prizeText5 blinking. A score above 12
            // matches no branch, so the ladder is left unchanged.
            if (quizActivity.score == 1) {
                // Clears the blink on the row just won before restyling it, so only the current
                // row animates.
                quizActivity.prizeText1.clearAnimation();
                quizActivity.prizeText1.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                quizActivity.prizeText2.setBackground(quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                // The same blinkAnimation object is reused for every row, moving on to the next
                // row each time a question is won.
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
            // The countdown is stopped after the ladder update and before the next question loads,
            // so its time-out cannot end the game for a question already answered.
            quizActivity.countDownTimer.cancel();
            // The application context is used for the toast, so it can stay on screen while the
            // next question is set up.
            Toast.makeText(quizActivity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Control returns to the activity, which prepares the next question and its buttons.
            quizActivity.loadNextQuestion();
        } else {
            // Incorrect answer
            quizActivity.countDownTimer.cancel();
            Dialog dialog1 = new Dialog(quizActivity);
            // The activity's own inflater is used so the popup layout gets the activity's theme.
            LayoutInflater inflater1 = quizActivity.getLayoutInflater();
            // Inflated with a null parent, so the root's XML layout params are not applied; the
            // PopupWindow below sets its size instead, and the lint warning for this is
            // suppressed.
            @SuppressLint("InflateParams") View rootView1 = inflater1.inflate(R.layout.popup_false, null, false);
            // Stored on the activity so the close text remains reachable after onClick returns.
            quizActivity.closeFalseText = (TextView) rootView1.findViewById(R.id.closefalse);
            // WRAP_CONTENT sizes the popup to its inflated content. Keeping it in falsePopup lets
            // the exit listener dismiss it later.
            quizActivity.falsePopup = new PopupWindow(rootView1, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Gravity.CENTER with zero offsets centres the popup in the window; rootLayout only
            // supplies that window.
            quizActivity.falsePopup.showAtLocation(quizActivity.rootLayout, Gravity.CENTER, 0, 0);
            // Passing this lets FalseAnswerExitListener reach the activity through quizActivity.
            // The timer is already cancelled, so no time-out fires while the popup waits for a
            // tap.
            quizActivity.closeFalseText.setOnClickListener(new FalseAnswerExitListener(this));
        }
    }
}
