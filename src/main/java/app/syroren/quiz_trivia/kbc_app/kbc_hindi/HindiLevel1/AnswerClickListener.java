/*
 * Judges a tap on the first answer button against the current question and drives what follows. A
 * match raises the shared score and shows it. It then moves the prize ladder up one rung: the rung
 * just won stops blinking and gets the win background, while the next rung starts the activity's
 * shared blink animation. The countdown is then cancelled before showNextQuestion starts a fresh
 * one. A mismatch cancels the countdown and shows a centred wrong-answer popup whose close button,
 * handled by PopupDismissListener, ends the round; the popup is stored on the activity, whose
 * touch dispatch and back handling read it.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

/**
 * Its only state is the activity reference; score, popup and current question all live on that
 * activity.
 */
class AnswerClickListener implements View.OnClickListener {
    /**
     * Also read by PopupDismissListener to reach the activity.
     */
    final Hindilevel1QuzActivity activity;

    AnswerClickListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Reads option1Button's label rather than v, so the check is bound to the button this
        // listener is registered on in onCreate.
        activity.selectedAnswer = activity.option1Button.getText().toString();
        // Exact, case-sensitive text match against the stored answer; any difference in spacing or
        // case counts as wrong.
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);
            // Score n marks rung n won and sets rung n+1 playing; for example, a score of 3
            // settles prizeLevel3 and starts prizeLevel4 blinking. A score of 13 matches no
            // branch, so the top rung is left as it was.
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
            // Must come before showNextQuestion, which starts a new timer and overwrites the
            // field; otherwise the old timer keeps running and its onFinish would end the game
            // mid-question.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Once the 13th question has been answered, this call ends the activity with the score
            // rather than showing another question.
            activity.showNextQuestion();
        } else {
            // Stops the clock so the timeout screen cannot replace the popup while it waits for
            // the close tap.
            activity.countDownTimer.cancel();
            Dialog builder = new Dialog(activity);

            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values
            // given below.
            View view = inflater.inflate(R.layout.popup_false, null, false);

            // Kept on the activity: dispatchTouchEvent blocks the screen while falsePopup is
            // showing, and onBackPressed dismisses it.
            activity.closeButton = view.findViewById(R.id.closefalse);
            activity.falsePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);
            // The close listener is given this listener, not the activity, and reaches the
            // activity through its activity field.
            activity.closeButton.setOnClickListener(new PopupDismissListener(this));
        }
    }
}
