/*
 * Handles a tap on the third answer button of hindilevel6QuzActivity by reading and writing that
 * activity's package-private fields directly. A matching answer raises the score, moves the prize
 * ladder up one level, stops the countdown and asks the activity for the next question. A wrong
 * answer stops the countdown and shows a centred popup whose close view gets an
 * ExitToStartListener3 built from this listener. onCreate creates one instance after the first
 * question is loaded, so currentQuestion and timer are already set when a click arrives.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class Option3ClickListener implements View.OnClickListener {
    /**
     * This is the only route to the quiz state; it is fixed when onCreate builds the listener.
     */
    final hindilevel6QuzActivity activity;

    Option3ClickListener(hindilevel6QuzActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The button's text is compared, not its position. loadNextQuestion filled it from
        // getOptionC(), so a match needs the stored answer to equal that option exactly, including
        // case and spacing.
        this.activity.selectedAnswer = this.activity.option3Button.getText().toString();
        // String.equals returns false for a null argument, so a question whose answer is null goes
        // to the wrong-answer path below.
        if (this.activity.selectedAnswer.equals(this.activity.currentQuestion.getAnswer())) {
            // The score goes up before the ladder update, so the branch chosen below counts this
            // answer too.
            this.activity.score++;
            this.activity.scoreView.setText("Score : " + this.activity.score);
            // Mark the reached prize level as won and start blinking the next one
            if (this.activity.score == 1) {
                // Example: the first correct answer makes score 1, so prizeView1 stops blinking
                // and gets the win background, and prizeView2 gets the playing background and
                // starts to blink. A score of 13 matches no branch, so the ladder stays as it is.
                this.activity.prizeView1.clearAnimation();
                this.activity.prizeView1.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView2.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 2) {
                // blinkAnimation repeats forever and is shared, so the level just won must be
                // cleared or it would keep fading while the next level blinks.
                this.activity.prizeView2.clearAnimation();
                this.activity.prizeView2.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView3.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 3) {
                this.activity.prizeView3.clearAnimation();
                this.activity.prizeView3.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView4.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 4) {
                this.activity.prizeView4.clearAnimation();
                this.activity.prizeView4.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView5.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 5) {
                this.activity.prizeView5.clearAnimation();
                this.activity.prizeView5.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView6.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 6) {
                this.activity.prizeView6.clearAnimation();
                this.activity.prizeView6.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView7.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 7) {
                this.activity.prizeView7.clearAnimation();
                this.activity.prizeView7.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView8.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 8) {
                this.activity.prizeView8.clearAnimation();
                this.activity.prizeView8.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView9.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 9) {
                this.activity.prizeView9.clearAnimation();
                this.activity.prizeView9.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView10.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 10) {
                this.activity.prizeView10.clearAnimation();
                this.activity.prizeView10.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView11.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 11) {
                this.activity.prizeView11.clearAnimation();
                this.activity.prizeView11.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView12.startAnimation(this.activity.blinkAnimation);
            } else if (this.activity.score == 12) {
                this.activity.prizeView12.clearAnimation();
                this.activity.prizeView12.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.activity.prizeView13.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                this.activity.prizeView13.startAnimation(this.activity.blinkAnimation);
            }
            // Cancel before loadNextQuestion: that method builds a new timer and overwrites this
            // field, and the old countdown would be left running with nothing holding it.
            this.activity.timer.cancel();
            Toast.makeText(this.activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();
            // After the thirteenth question is answered, questionNumber is 14, so this call ends
            // the activity through finishQuiz instead of showing a new question.
            this.activity.loadNextQuestion();
            // There is no else, so without this return every right answer would also open the
            // wrong-answer popup.
            return;
        }
        this.activity.timer.cancel();
        Dialog dialog = new Dialog(this.activity);
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // With a null parent the popup root's XML layout parameters are not applied, so the
        // WRAP_CONTENT sizes given to the PopupWindow decide its size.
        @SuppressLint("WrongViewCast") View popupView = layoutInflater.inflate(R.layout.popup_false, null, false);
        // The cast throws ClassCastException if closefalse in popup_false is not a TextView.
        this.activity.closeFalseView = (TextView) popupView.findViewById(R.id.closefalse);
        // Keeping the window in falsePopup lets the activity's dispatchTouchEvent block touches
        // and lets onBackPressed dismiss it.
        this.activity.falsePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity.falsePopup.showAtLocation(this.activity.rootLayout, Gravity.CENTER, 0, 0);
        // The handler is given this listener so it can reach the activity through the activity
        // field.
        this.activity.closeFalseView.setOnClickListener(new ExitToStartListener3(this));
    }
}
