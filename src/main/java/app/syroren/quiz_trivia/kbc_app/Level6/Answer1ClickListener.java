/*
 * Handles a tap on the first answer button of the quiz screen, reading and writing state held on a
 * shared level6QuzActivity. The button's text is compared with the current question's answer. A
 * match raises the score, moves the prize-ladder highlight up one step, cancels the timer, shows a
 * toast and calls showQuestion. A mismatch cancels the timer and shows a centred popup. That
 * popup's close label, through Answer1FalsePopupCloseListener, passes the score to
 * kbc_StartActivity and ends the level.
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
 * Holds no state of its own, so every effect lands on the activity. That activity must already
 * have answerButton1, currentQuestion, the prize views, blinkAnimation, timer and rootLayout set
 * before the first tap.
 */
class Answer1ClickListener implements View.OnClickListener {

    /**
     * Also read by Answer1FalsePopupCloseListener, which reaches the activity through this field
     * to dismiss the popup and read the score.
     */
    final level6QuzActivity activity;

    Answer1ClickListener(level6QuzActivity level6quzactivity) {
        this.activity = level6quzactivity;
    }

    @Override
    public void onClick(View view) {
        // The tapped text is stored in correctAnswer and compared with equals, so case, spaces and
        // punctuation must match exactly. If getAnswer() returns null, the comparison is false and
        // the wrong-answer path runs.
        activity.correctAnswer = activity.answerButton1.getText().toString();
        if (activity.correctAnswer.equals(activity.currentQuestion.getAnswer())) {
            // The score is incremented first, so the branches below key on the new value. For
            // example, a score going from 3 to 4 stops the blink on prizeView4 and gives it the
            // win background. It then gives prizeView5 the in-play background and starts
            // blinkAnimation on it.
            activity.score++;
            activity.scoreView.setText("Score : " + activity.score);
            // Scores 1 to 12 each advance one rung, ending with prizeView13 blinking. Any other
            // score changes no prize view, but the toast and showQuestion still follow.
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
            // Cancelled before showQuestion so the countdown for the question just answered stops
            // ticking and cannot reach its finish during the next one.
            activity.timer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            activity.showQuestion();
        } else {
            // The timer is stopped first, so only the popup's close label, not the countdown,
            // decides how the level ends.
            activity.timer.cancel();
            Dialog dialog = new Dialog(activity);
            // The layout is inflated with no parent, and WRAP_CONTENT sizes the PopupWindow to its
            // content. It is shown centred over rootLayout, which therefore must already be
            // attached to a window.
            View view1 = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            activity.labelView = (TextView) view1.findViewById(R.id.closefalse);
            activity.popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // The close listener receives this object rather than the activity and reaches the
            // activity through the activity field.
            activity.labelView.setOnClickListener(new Answer1FalsePopupCloseListener(this));
        }
    }
}
