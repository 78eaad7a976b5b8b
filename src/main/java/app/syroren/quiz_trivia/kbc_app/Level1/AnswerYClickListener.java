/*
 * Handles a tap on the answer shown by answerButton4, with the same check and scoring as the other
 * answer buttons. On a right answer it bumps score and updates scoreText. It also moves the won
 * and blinking highlight one step along the prize rows, cancels the countdown, shows a toast and
 * asks the activity for the next question. On a wrong answer it cancels the countdown and pops up
 * the popup_false layout in the middle of relativeLayout. Its close view uses
 * ReturnToStartClickListener, which dismisses that popup and sends the score back to the start
 * screen. The listener only holds the activity reference; score, timer, popup and answer text all
 * live on the activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.app.ActionBar;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerYClickListener implements View.OnClickListener {
    /**
     * Shared quiz activity. ReturnToStartClickListener reads it back through this field, so it
     * must stay set for the listener's lifetime.
     */
    final level1QuzActivity activity;

    AnswerYClickListener(level1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Takes the fourth button's label as the player's choice and stores it in lifelineAnswer,
        // replacing whatever a lifeline put there.
        activity.lifelineAnswer=activity.answerButton4.getText().toString();

        // An exact String.equals on the label decides right or wrong, so whitespace or case
        // differences count as wrong. A null stored answer also counts as wrong, since equals is
        // called on the non-null button text.
        if (activity.lifelineAnswer.equals(activity.currentQuestion.getAnswer())) {
            activity.score=activity.score + 1;
            activity.scoreText.setText("Score : "+activity.score);

            // Each branch turns the score just reached into a step along the prize rows. At score
            // 1, prizeText1 loses its blink and gets the win background, and prizeText2 gets the
            // playing background and starts blinking. Only scores 1 to 12 have a branch; any other
            // score leaves the rows untouched.
            if (activity.score == 1){
                // Clearing the animation before the background swap stops the won row from
                // blinking.
                activity.prizeText1.clearAnimation();
                activity.prizeText1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText2.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 2) {
                activity.prizeText2.clearAnimation();
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText3.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 3) {
                activity.prizeText3.clearAnimation();
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText4.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 4){
                activity.prizeText4.clearAnimation();
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText5.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 5){
                activity.prizeText5.clearAnimation();
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText6.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 6){
                activity.prizeText6.clearAnimation();
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText7.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 7){
                activity.prizeText7.clearAnimation();
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText8.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 8){
                activity.prizeText8.clearAnimation();
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText9.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 9){
                activity.prizeText9.clearAnimation();
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText10.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 10){
                activity.prizeText10.clearAnimation();
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText11.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 11){
                activity.prizeText11.clearAnimation();
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText12.startAnimation(activity.blinkAnimation);
            }
            else if(activity.score == 12){
                activity.prizeText12.clearAnimation();
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText13.startAnimation(activity.blinkAnimation);
            }


            // The countdown stops before showQuestion so the answered question's timer no longer
            // runs.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(),"Right Answer, Excellent!!!",Toast.LENGTH_LONG).show();
            activity.showQuestion();
        }
        else {
            // Stopped here so the countdown does not keep running while the wrong-answer popup is
            // on screen.
            activity.countDownTimer.cancel();

            final Dialog dialog = new Dialog(activity);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // Inflated without a parent, so the WRAP_CONTENT sizes given to the PopupWindow alone
            // decide its size.
            View customView = layoutInflater.inflate(R.layout.popup_false, null, false);
            activity.headerText=(TextView) customView.findViewById(R.id.closefalse);
            // Kept on the activity because ReturnToStartClickListener dismisses it through
            // journey.activity.popupWindow.
            activity.popupWindow = new PopupWindow(customView, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            activity.popupWindow.showAtLocation(activity.relativeLayout, Gravity.CENTER, 0, 0);
            // Tapping the close view dismisses this popup, starts the start screen with the score
            // and finishes the quiz activity.
            activity.headerText.setOnClickListener(new ReturnToStartClickListener(this));

        }
    }
}
