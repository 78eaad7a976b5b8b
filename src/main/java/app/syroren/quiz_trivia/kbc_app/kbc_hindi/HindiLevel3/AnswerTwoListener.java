/*
 * Handles a tap on the second answer option of the level-3 Hindi quiz, mirroring the first-option
 * handler but reading option2Button and wiring PopupExitTwoListener. A right answer bumps the
 * activity's score, advances the prize-ladder highlight, cancels the countdown and requests the
 * next question. A wrong one cancels the countdown and shows a centred popup whose close label
 * ends the quiz through the exit listener.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.syroren.quiz_trivia.R;

class AnswerTwoListener implements View.OnClickListener {
    /**
     * Quiz activity shared with the other option listeners and the timer; all state a tap changes
     * lives in its fields, and PopupExitTwoListener reads it back through this field.
     */
    final hindilevel3QuzActivity quizActivity;


    AnswerTwoListener(hindilevel3QuzActivity quizactivity) {
        super();
        this.quizActivity = quizactivity;
    }
    @Override
    public void onClick(View v) {
        // Copied into the activity's selectedAnswer first, then matched with String.equals against
        // getAnswer, so the button text must equal the stored answer character for character.
        this.quizActivity.selectedAnswer = this.quizActivity.option2Button.getText().toString();
        if (this.quizActivity.selectedAnswer.equals(this.quizActivity.currentQuestion.getAnswer())) {
            // The raised score drives both the label text and the branch chosen below; score N
            // turns level N to the win look and level N+1 to the playing look.
            this.quizActivity.score++;
            this.quizActivity.scoreText.setText("Score : " + this.quizActivity.score);
            // The next prize level to blink; stays null when the score is past the last level
            hindilevel3QuzActivity nextActivity = null;
            TextView nextPrize = null;
            // Worked case: after a first right answer the score is 1, so level 1 gets the win
            // background, level 2 the playing background, and level 2 is chosen to blink. With 13
            // or more right answers no branch matches, so no label changes.
            if (this.quizActivity.score == 1) {
                // Stops the blink before repainting the won level; from level 2 on, the blink
                // being stopped was started by the previous right answer through the
                // startAnimation call further down.
                this.quizActivity.prizeLevel1Text.clearAnimation();
                this.quizActivity.prizeLevel1Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel2Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel2Text;
            }
            else if (this.quizActivity.score == 2) {
                this.quizActivity.prizeLevel2Text.clearAnimation();
                this.quizActivity.prizeLevel2Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel3Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel3Text;
            }
            else if (this.quizActivity.score == 3) {
                this.quizActivity.prizeLevel3Text.clearAnimation();
                this.quizActivity.prizeLevel3Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel4Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel4Text;
            }
            else if (this.quizActivity.score == 4) {
                this.quizActivity.prizeLevel4Text.clearAnimation();
                this.quizActivity.prizeLevel4Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel5Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel5Text;
            }
            else if (this.quizActivity.score == 5) {
                this.quizActivity.prizeLevel5Text.clearAnimation();
                this.quizActivity.prizeLevel5Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel6Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel6Text;
            }
            else if (this.quizActivity.score == 6) {
                this.quizActivity.prizeLevel6Text.clearAnimation();
                this.quizActivity.prizeLevel6Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel7Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel7Text;
            }
            else if (this.quizActivity.score == 7) {
                this.quizActivity.prizeLevel7Text.clearAnimation();
                this.quizActivity.prizeLevel7Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel8Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel8Text;
            }
            else if (this.quizActivity.score == 8) {
                this.quizActivity.prizeLevel8Text.clearAnimation();
                this.quizActivity.prizeLevel8Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel9Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel9Text;
            }
            else if (this.quizActivity.score == 9) {
                this.quizActivity.prizeLevel9Text.clearAnimation();
                this.quizActivity.prizeLevel9Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel10Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel10Text;
            }
            else if (this.quizActivity.score == 10) {
                this.quizActivity.prizeLevel10Text.clearAnimation();
                this.quizActivity.prizeLevel10Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel11Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel11Text;
            }
            else if (this.quizActivity.score == 11) {
                this.quizActivity.prizeLevel11Text.clearAnimation();
                this.quizActivity.prizeLevel11Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel12Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel12Text;
            }
            else if (this.quizActivity.score == 12) {
                this.quizActivity.prizeLevel12Text.clearAnimation();
                this.quizActivity.prizeLevel12Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
                this.quizActivity.prizeLevel13Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
                nextActivity=this.quizActivity;
                nextPrize=nextActivity.prizeLevel13Text;
            }
            // Starting the blink once, after the chain, means each branch only has to choose the
            // label.
            if (nextPrize != null) {
                nextPrize.startAnimation(nextActivity.blinkAnimation);
            }

            // Without this cancel the countdown could still reach onFinish and send the player to
            // the start screen during the next question.
            this.quizActivity.timer.cancel();

            Toast.makeText(this.quizActivity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();

            // Called after score, labels and timer are updated, so the next question starts from
            // this answer's state.
            this.quizActivity.showNextQuestion();
        }
     else {
            // Wrong answer logic
            this.quizActivity.timer.cancel();

            Dialog dialog = new Dialog(this.quizActivity);
            // Inflating with a null parent drops the layout root's size parameters; the
            // WRAP_CONTENT values given to the PopupWindow decide its size instead.
            View popupView = this.quizActivity.getLayoutInflater().inflate(R.layout.popup_false, null, false);

            // Held on the activity so the close label of the open popup stays reachable through
            // the activity.
            this.quizActivity.closeFalseText = popupView.findViewById(R.id.closefalse);

            // Saved on the activity because PopupExitTwoListener dismisses the popup through
            // owner.quizActivity.popupWindow.
            this.quizActivity.popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // Anchored to rootLayout's window and centred with no offset, so it covers the middle
            // of the quiz screen.
            this.quizActivity.popupWindow.showAtLocation(this.quizActivity.rootLayout, Gravity.CENTER, 0, 0);

            // Handing over this listener gives the exit listener access to the popup and the score
            // through quizActivity.
            this.quizActivity.closeFalseText.setOnClickListener(new PopupExitTwoListener(this));
        }

    }

}
