/*
 * Reacts to a tap on the second answer button using level6QuzActivity's shared fields. A tap whose
 * text equals the current answer scores a point, shifts the blinking highlight to the next prize
 * view, stops the timer, toasts and asks for the next question. Any other text stops the timer and
 * raises a popup whose close label is wired to Answer2FalsePopupCloseListener, which sends the
 * score back to the start screen.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

/**
 * Stateless apart from the activity reference. Each tap mutates the activity's score, views, timer
 * and popup fields directly.
 */
class Answer2ClickListener implements View.OnClickListener {

    /**
     * Shared with Answer2FalsePopupCloseListener, which uses it to reach popupWindow and score
     * after a wrong answer.
     */
    final level6QuzActivity activity;

    Answer2ClickListener(level6QuzActivity level6quzactivity) {
        this.activity = level6quzactivity;
    }

    @Override
    public void onClick(View view) {
        // Reads answerButton2's current label into correctAnswer and tests it with equals, so the
        // stored answer must match that label character for character. A null answer simply counts
        // as wrong.
        activity.correctAnswer = activity.answerButton2.getText().toString();
        if (activity.correctAnswer.equals(activity.currentQuestion.getAnswer())) {
            // The ladder below is chosen by the score after this increment. Going from 0 to 1
            // marks prizeView1 as won and sets prizeView2 blinking. Going from 11 to 12 marks
            // prizeView12 as won and sets prizeView13 blinking.
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);
            // Only scores 1 through 12 move the highlight. A higher score leaves every prize view
            // as it was while still toasting and moving on.
            if (activity.score == 1) {
                activity.prizeView1.clearAnimation();
                activity.prizeView1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView2.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 2) {
                activity.prizeView2.clearAnimation();
                activity.prizeView2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView3.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 3) {
                activity.prizeView3.clearAnimation();
                activity.prizeView3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView4.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 4) {
                activity.prizeView4.clearAnimation();
                activity.prizeView4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView5.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 5) {
                activity.prizeView5.clearAnimation();
                activity.prizeView5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView6.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 6) {
                activity.prizeView6.clearAnimation();
                activity.prizeView6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView7.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 7) {
                activity.prizeView7.clearAnimation();
                activity.prizeView7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView8.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 8) {
                activity.prizeView8.clearAnimation();
                activity.prizeView8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView9.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 9) {
                activity.prizeView9.clearAnimation();
                activity.prizeView9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView10.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 10) {
                activity.prizeView10.clearAnimation();
                activity.prizeView10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView11.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 11) {
                activity.prizeView11.clearAnimation();
                activity.prizeView11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView12.startAnimation(activity.blinkAnimation);
            } else if (activity.score == 12) {
                activity.prizeView12.clearAnimation();
                activity.prizeView12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeView13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeView13.startAnimation(activity.blinkAnimation);
            }
            // Stopping the countdown here keeps the answered question's timer from running on into
            // the next question shown by showQuestion.
            activity.timer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.showQuestion();
        } else {
            // The countdown is halted before the popup appears, so the player is not timed out
            // while the wrong-answer popup is on screen.
            activity.timer.cancel();
            Dialog dialog = new Dialog(activity);
            // The popup_false layout is inflated detached and wrapped in a PopupWindow sized to
            // its content. The popup is anchored at the centre of rootLayout, and its closefalse
            // label is kept in labelView.
            View view1 = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            activity.labelView = (TextView) view1.findViewById(R.id.closefalse);
            activity.popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // Passing this listener lets the close handler reach the same activity through its
            // activity field.
            activity.labelView.setOnClickListener(new Answer2FalsePopupCloseListener(this));
        }
    }
}
