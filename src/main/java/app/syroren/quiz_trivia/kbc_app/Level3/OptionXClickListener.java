/*
 * Handles a click on the third answer button of a quiz question. The button's text is stored in
 * the activity's shared expectedAnswer field and compared with the current question's answer. A
 * match raises the score, moves the prize-ladder highlight one step, stops the countdown and loads
 * the next question. A mismatch stops the countdown and shows a centered popup whose close label
 * is wired to PopupCloseListenerH with this listener. All state it reads and changes lives on the
 * activity passed in.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.app.ActionBar;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class OptionXClickListener implements View.OnClickListener {
    /**
     * Left package-visible, so other classes in this package that are handed this listener, such
     * as the popup's close handler, can read the activity through it.
     */
    final level3QuzActivity activity;

    OptionXClickListener(level3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Overwrites the shared expectedAnswer with the clicked text; the fifty-fifty lifeline
        // also writes this field, so its value only holds right after it is set.
        activity.expectedAnswer = activity.answerButton3.getText().toString();
        // The comparison is exact and case-sensitive; a null answer from the question counts as
        // wrong.
        if (activity.expectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);
            // The new score picks the ladder step: prize N loses its blink and gets the won
            // background, and prize N+1 gets the playing background and starts blinking. For
            // example, a score of 4 that becomes 5 marks prizeText5 won and makes prizeText6
            // blink. Scores above 12 match no branch and leave the ladder as it is.
            if (activity.score == 1) {
                activity.prizeText1.clearAnimation();
                activity.prizeText1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText2.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 2) {
                activity.prizeText2.clearAnimation();
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText3.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 3) {
                activity.prizeText3.clearAnimation();
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText4.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 4) {
                activity.prizeText4.clearAnimation();
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText5.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 5) {
                activity.prizeText5.clearAnimation();
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText6.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 6) {
                activity.prizeText6.clearAnimation();
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText7.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 7) {
                activity.prizeText7.clearAnimation();
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText8.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 8) {
                activity.prizeText8.clearAnimation();
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText9.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 9) {
                activity.prizeText9.clearAnimation();
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText10.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 10) {
                activity.prizeText10.clearAnimation();
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText11.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 11) {
                activity.prizeText11.clearAnimation();
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText12.startAnimation(activity.blinkAnimation);

            } else if (activity.score == 12) {
                activity.prizeText12.clearAnimation();
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText13.startAnimation(activity.blinkAnimation);

            }
            // The countdown is cancelled in both outcomes; here it happens before the next
            // question is loaded.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.loadNextQuestion();

        } else {
            // A wrong answer ends the countdown and leaves the score untouched.
            activity.countDownTimer.cancel();
            Dialog settingsDialog = new Dialog(activity);
            LayoutInflater inflater2 = activity.getLayoutInflater();
            // The popup layout is inflated with no parent, so its size comes from the WRAP_CONTENT
            // values given to the PopupWindow.
            View popuplayout1 = inflater2.inflate(R.layout.popup_false, null, false);
            activity.statusText = (TextView) popuplayout1.findViewById(R.id.closefalse);
            // The window is kept on the activity so that other listeners can dismiss it later.
            activity.popupWindow = new PopupWindow(popuplayout1, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
            // The close label is the only action wired on the popup here; its handler receives
            // this listener rather than the activity.
            activity.statusText.setOnClickListener(new PopupCloseListenerH(this));

        }
    }
}
