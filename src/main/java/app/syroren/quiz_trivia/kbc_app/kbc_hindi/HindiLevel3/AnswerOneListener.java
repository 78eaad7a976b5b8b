/*
 * Handles a tap on the first answer option of the level-3 Hindi quiz by comparing that button's
 * text with the current question's answer. A match raises the score kept on the activity, moves
 * the prize-ladder highlight one rung up, stops the countdown and asks the activity for the next
 * question. A miss stops the countdown and opens a centred popup whose close label is wired to
 * PopupExitOneListener. That listener reaches the activity back through this class's field to
 * dismiss the popup and leave with the score.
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

class AnswerOneListener implements View.OnClickListener {
    /**
     * Activity whose fields this listener reads and writes; it holds all the quiz state, and
     * PopupExitOneListener reaches the same activity through this field after the popup opens.
     */
    final hindilevel3QuzActivity quizActivity;

       AnswerOneListener(hindilevel3QuzActivity quizactivity) {
           super();
           this.quizActivity = quizactivity;
       }
@Override
public void onClick(View v) {
    // Stored on the activity before the check, so the chosen text stays readable there after the
    // tap. The check is an exact String.equals, so any difference in case or spacing from
    // getAnswer counts as a wrong answer.
    this.quizActivity.selectedAnswer = this.quizActivity.option1Button.getText().toString();
    if (this.quizActivity.selectedAnswer.equals(this.quizActivity.currentQuestion.getAnswer())) {
        // After the increment the score equals the number of right answers so far, and it alone
        // picks the branch below: score N marks prize level N as won and level N+1 as the one now
        // in play.
        this.quizActivity.score++;
        this.quizActivity.scoreText.setText("Score : " + this.quizActivity.score);
        // The next prize level to blink; stays null when the score is past the last level
        hindilevel3QuzActivity nextActivity = null;
        TextView nextPrize = null;
        // Worked case: the score goes from 4 to 5, so the score==5 branch stops level 5 blinking,
        // gives it the win background, gives level 6 the playing background and picks level 6 to
        // blink. Scores 1 to 12 each have a branch; at 13 or more none matches and the labels keep
        // their current look.
        if (this.quizActivity.score == 1) {
            // clearAnimation runs before the new background so the level just won stops blinking;
            // for levels 2 to 12 that blink was started by the previous right answer through the
            // startAnimation call below.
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
            nextActivity = this.quizActivity;
            nextPrize = nextActivity.prizeLevel12Text;
        }
        else if (this.quizActivity.score == 12) {
            this.quizActivity.prizeLevel12Text.clearAnimation();
            this.quizActivity.prizeLevel12Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.quizActivity.prizeLevel13Text.setBackground(this.quizActivity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity = this.quizActivity;
            nextPrize = nextActivity.prizeLevel13Text;
        }
        // A single startAnimation serves every branch, since each branch only records which label
        // to blink.
        if (nextPrize != null) {
            nextPrize.startAnimation(nextActivity.blinkAnimation);
        }

        // Cancelling here keeps QuizTimer's onFinish, which sends the player to the start screen,
        // from firing while the next question is on screen.
        this.quizActivity.timer.cancel();

        Toast.makeText(this.quizActivity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();

        // Runs last, so score, prize labels and the cancelled timer already reflect this answer
        // when the next question is shown.
        this.quizActivity.showNextQuestion();
    }
    else {
        // Wrong answer logic
        this.quizActivity.timer.cancel();

        Dialog dialog = new Dialog(this.quizActivity);
        // Inflated with no parent, so the layout's own root size parameters are ignored and the
        // PopupWindow below sets the size to wrap its content.
        View popupView = this.quizActivity.getLayoutInflater().inflate(R.layout.popup_false, null, false);

        // Kept in an activity field, not a local, so the close label of the currently open popup
        // can be reached through the activity.
        this.quizActivity.closeFalseText = popupView.findViewById(R.id.closefalse);

        // Stored on the activity because PopupExitOneListener dismisses it through
        // owner.quizActivity.popupWindow.
        this.quizActivity.popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // showAtLocation takes its window from rootLayout, so the popup appears over this
        // activity's screen, centred with zero x and y offset.
        this.quizActivity.popupWindow.showAtLocation(this.quizActivity.rootLayout, Gravity.CENTER, 0, 0);

        // This listener is passed instead of the activity, so the exit listener reads both the
        // popup and the score through its quizActivity field.
        this.quizActivity.closeFalseText.setOnClickListener(new PopupExitOneListener(this));
    }

}
    }
