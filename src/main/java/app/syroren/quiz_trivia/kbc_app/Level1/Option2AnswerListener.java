/*
 * Handles a click on the second answer button. It follows the same flow as the first option's
 * listener but reads answerButton2. When the button text equals the current answer, the score
 * rises, the prize ladder moves, the countdown is cancelled and the next question is requested.
 * Otherwise the countdown is cancelled and a centred wrong-answer popup opens, whose close control
 * uses Option2PopupCloseListener. All shared state sits in fields of the activity passed to the
 * constructor.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

/**
 * Holds only the activity reference; the close listener later reaches the activity through this
 * field too.
 */
class Option2AnswerListener implements View.OnClickListener {
    final level1QuzActivity activity;

    Option2AnswerListener(level1QuzActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        // The text of the second button becomes lifelineAnswer and is then checked with exact,
        // case-sensitive String.equals. A button reading "kbps" would therefore not match the
        // stored answer "Kbps".
        activity.lifelineAnswer = activity.answerButton2.getText().toString();
        if (activity.lifelineAnswer.equals(activity.currentQuestion.getAnswer())) {
            // Incrementing first means the branch below is picked by the new score. A third
            // correct answer gives score 3, which marks prizeText3 as won and starts prizeText4
            // blinking.
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);
            // The twelve branches cover scores 1 through 12, each shifting the win style and blink
            // one rung up. Once prizeText13 is blinking, a further correct answer matches no
            // branch and changes only the score text.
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
            // stop the running countdown
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // The timer is cancelled before this call, so the finished countdown cannot end the
            // quiz on top of the new question.
            activity.showQuestion();
        } else {
            // stop the running countdown
            activity.countDownTimer.cancel();
                Dialog dialog = new Dialog(activity);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // With no parent passed to inflate, the popup's size is set only by the
                // WRAP_CONTENT width and height given to the PopupWindow.
                View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
                // This stores the popup's close view on the activity, replacing any earlier value
                // of headerText.
                activity.headerText = (TextView) popupView.findViewById(R.id.closefalse);
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                activity.popupWindow = new PopupWindow(popupView, width, height);
                // The popup is centred over the activity's relativeLayout with no offset, and the
                // timer is already stopped at this point.
                activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
                // Passing this lets the close listener reach the activity's popupWindow and score
                // through this listener's activity field.
                activity.headerText.setOnClickListener(new Option2PopupCloseListener(this));
        }
    }
}
