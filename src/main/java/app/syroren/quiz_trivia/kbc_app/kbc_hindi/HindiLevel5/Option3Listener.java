/*
 * Handles a tap on the third answer button by reading and writing the quiz activity's
 * package-visible fields directly. A correct answer raises the score and moves the blinking
 * highlight one prize rung up. It then stops the running countdown and asks the activity for the
 * next question. A wrong answer stops the countdown and shows a centred popup over the root
 * layout, whose close text gets a FalseAnswerExitListenerThree built from this listener. The popup
 * is stored in activity.falsePopup, so the activity's touch filter blocks the quiz screen while it
 * shows.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

/**
 * One instance is attached to option3Button in onCreate and kept for the activity's lifetime; it
 * holds no state of its own.
 */
class Option3Listener implements View.OnClickListener {
    final hindilevel5QuzActivity activity;

    Option3Listener(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button's visible text is taken as the answer, so the check is an exact,
        // case-sensitive String.equals against the stored answer; text differing only in spacing
        // or case counts as wrong.
        activity.selectedAnswer = activity.option3Button.getText().toString();
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())){
            activity.score++;
            activity.scoreText.setText("Score : "+activity.score);

            // Score n marks rung n as won and starts rung n+1 blinking; e.g. score 4 stops
            // prizeText4, gives it the win background, then gives prizeText5 the playing
            // background and starts it blinking. A score of 13 or more matches no branch and
            // leaves the rungs as they are.
            if (activity.score == 1){

                // The shared blinkAnimation is cleared from the old rung before being started on
                // the next, so only one rung blinks at a time.
                activity.prizeText1.clearAnimation();
                activity.prizeText1.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText2.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 2){

                activity.prizeText2.clearAnimation();
                activity.prizeText2.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText3.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 3){

                activity.prizeText3.clearAnimation();
                activity.prizeText3.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText4.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 4){

                activity.prizeText4.clearAnimation();
                activity.prizeText4.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText5.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 5){

                activity.prizeText5.clearAnimation();
                activity.prizeText5.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText6.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 6){
                activity.prizeText6.clearAnimation();
                activity.prizeText6.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText7.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 7){
                activity.prizeText7.clearAnimation();
                activity.prizeText7.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText8.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 8){
                activity.prizeText8.clearAnimation();
                activity.prizeText8.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText9.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 9){
                activity.prizeText9.clearAnimation();
                activity.prizeText9.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText10.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 10){
                activity.prizeText10.clearAnimation();
                activity.prizeText10.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText11.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 11){
                activity.prizeText11.clearAnimation();
                activity.prizeText11.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText12.startAnimation(activity.blinkAnimation);

            }else if (activity.score == 12){
                activity.prizeText12.clearAnimation();
                activity.prizeText12.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                activity.prizeText13.setBackground(activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                activity.prizeText13.startAnimation(activity.blinkAnimation);
            }

            // Must come before loadNextQuestion: startCountdown there overwrites countDownTimer,
            // after which this timer could no longer be reached to cancel it.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // Once questionNumber has passed 13 this call finishes the activity with the score
            // instead of showing another question.
            activity.loadNextQuestion();

        } else {
            // Nothing restarts the timer on this path, so the question stays frozen while the
            // popup is up.
            activity.countDownTimer.cancel();
            new Dialog(activity);
            // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values
            // given to PopupWindow below rather than from the layout's root.
            View popupView = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            activity.closeFalseText = popupView.findViewById(R.id.closefalse);
            // Kept on the activity so dispatchTouchEvent can see it showing and onBackPressed can
            // dismiss it.
            activity.falsePopup = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER, 0, 0);

            // The close text is looked up in the freshly inflated view, so each wrong answer
            // attaches a new listener to a new popup.
            activity.closeFalseText.setOnClickListener(new FalseAnswerExitListenerThree(this));
        }
    }
}
