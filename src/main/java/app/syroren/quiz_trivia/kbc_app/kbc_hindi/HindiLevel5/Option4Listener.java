/*
 * Handles a tap on the fourth answer button, sharing its state with the quiz activity through that
 * activity's fields. On a match it raises the score and shifts the prize-ladder highlight from the
 * current rung to the next. It then cancels the countdown and loads the following question. On a
 * mismatch it cancels the countdown and shows the wrong-answer popup centred on rootLayout, whose
 * close text is bound to a PopupRestartListener that sends the player back to kbc_StartActivity
 * with the score.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

/**
 * Attached to option4Button in onCreate; its activity field is also how PopupRestartListener
 * reaches the quiz activity.
 */
class Option4Listener implements View.OnClickListener {
    final hindilevel5QuzActivity activity;

    Option4Listener(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Comparison uses the button's displayed text, so the option text and the stored answer
        // must match character for character.
        activity.selectedAnswer = activity.option4Button.getText().toString();
        if (activity.selectedAnswer.equals(activity.currentQuestion.getAnswer())){
            activity.score++;
            activity.scoreText.setText("Score : "+activity.score);

            // Each branch handles the rung just won (n) and the one now played (n+1); e.g. score 1
            // turns prizeText1 to the win background and sets prizeText2 blinking. At 13 and above
            // no rung changes.
            if (activity.score == 1){

                // Clearing first stops the old rung blinking before the same animation object
                // starts on the next rung.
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

            // Cancelled before loadNextQuestion replaces countDownTimer with a fresh 90-second
            // timer; afterwards this one would be unreachable.
            activity.countDownTimer.cancel();
            Toast.makeText(activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // After the 13th question this ends the activity through finishWithScore rather than
            // loading more.
            activity.loadNextQuestion();

        } else {
            // The countdown is not restarted here; the game only ends through the popup's close
            // action or the back button.
            activity.countDownTimer.cancel();
            new Dialog(activity);
            // A null parent means the layout's root keeps no layout parameters, so the
            // WRAP_CONTENT sizes passed below decide the popup's size.
            View popupView = activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);
            activity.closeFalseText = popupView.findViewById(R.id.closefalse);
            // Assigned to the activity's field, which makes dispatchTouchEvent swallow touches and
            // lets onBackPressed or PopupRestartListener dismiss it.
            activity.falsePopup = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.falsePopup.showAtLocation(activity.rootLayout, Gravity.CENTER,0,0);
            // The listener is given this object and reaches the activity through its activity
            // field.
            activity.closeFalseText.setOnClickListener(new PopupRestartListener(this));


        }
    }
}
