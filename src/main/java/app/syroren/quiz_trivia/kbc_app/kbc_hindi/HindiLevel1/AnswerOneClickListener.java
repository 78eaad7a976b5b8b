/*
 * Handles a tap on one answer choice by comparing the text of option2Button with the current
 * question's answer, working entirely through fields of Hindilevel1QuzActivity. On a match it
 * raises the score, moves the prize-ladder highlight up one level, stops the countdown and asks
 * the activity for the next question. On a mismatch it stops the countdown and shows a centred
 * popup whose close control is handed to ExitPopupListener. The activity's views, blinkAnimation,
 * countDownTimer and currentQuestion must be set before the first tap, since each is dereferenced
 * without a check.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerOneClickListener implements View.OnClickListener{
    /**
     * Set once in the constructor. The listener keeps no state of its own, so every read and write
     * in onClick goes through this reference.
     */
    final Hindilevel1QuzActivity activity;

    AnswerOneClickListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The choice is read from option2Button at tap time and kept in selectedAnswer on the
        // activity, so it stays there after this call returns.
        activity.selectedAnswer = activity.option2Button.getText().toString();
        // String.equals makes this an exact, case-sensitive match of the whole text, and a null
        // from getAnswer counts as wrong. On a match the score is raised first, so the branches
        // below test the new value.
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())){
            //Correct Answer
            activity.score++;
            // The label is rebuilt from the new score, e.g. "Score : 3" after the third correct
            // answer.
            activity.scoreText.setText("Score : "+activity.score);
            // Branch n marks prizeLevel n as won and makes level n+1 the blinking current one. For
            // example, a score going from 0 to 1 stops the blink on prizeLevel1, gives it the win
            // background and starts blinkAnimation on prizeLevel2.
            if(activity.score == 1){
                activity.prizeLevel1.clearAnimation();
                activity.prizeLevel1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel2.startAnimation(activity.blinkAnimation);
            }else if(activity.score == 2){
                activity.prizeLevel2.clearAnimation();
                activity.prizeLevel2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel3.startAnimation(activity.blinkAnimation);
            }else if(activity.score == 3){
                activity.prizeLevel3.clearAnimation();
                activity.prizeLevel3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel4.startAnimation(activity.blinkAnimation);
            }else if(activity.score == 4){
                activity.prizeLevel4.clearAnimation();
                activity.prizeLevel4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel5.startAnimation(activity.blinkAnimation);
            }else if(activity.score == 5){
                activity.prizeLevel5.clearAnimation();
                activity.prizeLevel5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel6.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 6) {
                activity.prizeLevel6.clearAnimation();
                activity.prizeLevel6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel7.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 7) {
                activity.prizeLevel7.clearAnimation();
                activity.prizeLevel7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel8.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 8) {
                activity.prizeLevel8.clearAnimation();
                activity.prizeLevel8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel9.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 9) {
                activity.prizeLevel9.clearAnimation();
                activity.prizeLevel9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel10.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 10) {
                activity.prizeLevel10.clearAnimation();
                activity.prizeLevel10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel11.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 11) {
                activity.prizeLevel11.clearAnimation();
                activity.prizeLevel11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel12.startAnimation(activity.blinkAnimation);
            }else if (activity.score == 12) {
                activity.prizeLevel12.clearAnimation();
                activity.prizeLevel12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeLevel13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeLevel13.startAnimation(activity.blinkAnimation);
            }
            // The timer is cancelled before moving on so the countdown for the question just
            // answered stops.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!" , Toast.LENGTH_LONG).show();
            // This is called last, after the ladder, label and toast have been updated.
            activity.showNextQuestion();
        }else {
            //Wrong Answer
            activity.countDownTimer.cancel();
            final Dialog dialog = new Dialog(activity);
            LayoutInflater layoutInflater
                    = activity
                    .getLayoutInflater();
            // The layout is inflated with no parent, so its size comes from the PopupWindow built
            // below.
            View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
            // The close control and the popup are stored on the activity rather than in locals, so
            // a later click handler can dismiss this same popup. Each wrong answer overwrites the
            // earlier references.
            activity.closeButton = (TextView) popupView.findViewById(R.id.closefalse);
            activity.falsePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is centred, with no offset, over the window holding rootLayout, which must
            // already be attached for showAtLocation to work. The close handler is attached only
            // after the popup is showing.
            activity.falsePopup.showAtLocation(activity.rootLayout,Gravity.CENTER,0,0);
            // Closing the false popup
            activity.closeButton.setOnClickListener(new ExitPopupListener(this));
        }
    }
}
