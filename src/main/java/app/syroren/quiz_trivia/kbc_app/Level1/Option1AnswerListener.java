/*
 * Handles a click on the first answer button of the level-one quiz screen. The button's text is
 * compared with the current question's answer. A match raises the score, moves the prize-ladder
 * highlight one rung, cancels the countdown and asks the activity for the next question. A miss
 * cancels the countdown and opens a centred popup whose close control is wired to
 * Option1PopupCloseListener. The score, current question, timer, prize views and popup are all
 * fields of the activity, so this listener keeps only a reference to it.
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
 * Keeps no game state of its own; everything it reads or changes goes through the activity
 * reference passed to the constructor.
 */
class Option1AnswerListener implements View.OnClickListener {
    final level1QuzActivity activity;

    Option1AnswerListener(level1QuzActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        // The button's visible text is treated as the chosen answer. It is stored in the
        // activity's lifelineAnswer field and compared with String.equals, so case and every space
        // must match. For example, the stored answer "Sudas " with its trailing space matches only
        // a button whose text is exactly "Sudas ".
        activity.lifelineAnswer = activity.answerButton1.getText().toString();
        if (activity.lifelineAnswer.equals(activity.currentQuestion.getAnswer())) {
            // The score is raised before the ladder branch is chosen, so the new value names the
            // question just won. Going from 0 to 1 takes the first branch, which freezes
            // prizeText1 in the win style and starts prizeText2 blinking as the next target.
            activity.score++;
            activity.scoreText.setText("Score : " + activity.score);
            // Branch n stops the blink on prizeText n, gives it the win background, and moves the
            // playing background and blinkAnimation to prizeText n+1. Only scores 1 to 12 have a
            // branch, so from 13 upward the score text still updates but no rung changes.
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
            // The countdown is cancelled just above, so its onFinish, which leaves the quiz,
            // cannot fire while the question loaded here is on screen.
            activity.showQuestion();
        } else {
            // stop the running countdown
            activity.countDownTimer.cancel();
                Dialog dialog = new Dialog(activity);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // The layout is inflated with no parent, so its size comes only from the
                // WRAP_CONTENT values given to the PopupWindow below.
                View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
                // The close control is kept in the activity's headerText field, and its click
                // listener is attached only after the window is shown.
                activity.headerText = (TextView) popupView.findViewById(R.id.closefalse);
                int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                activity.popupWindow = new PopupWindow(popupView, width, height);

                // The popup is anchored to the activity's relativeLayout and centred with zero x
                // and y offsets; that anchor must already be attached to a window.
                activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
                // The close listener is given this answer listener rather than the activity. It
                // reaches the activity, the popup and the score through this listener's activity
                // field.
                activity.headerText.setOnClickListener(new Option1PopupCloseListener(this));
        }
    }
}
