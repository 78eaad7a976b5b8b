/*
 * Decides a tap on the third option by comparing its text with the current question's answer, then
 * updates the shared state of hindilevel3QuzActivity. A match increments score, refreshes the
 * score label, marks the level just reached as won, lights and blinks the level after it, cancels
 * the countdown, shows a toast and calls showNextQuestion. A miss cancels the countdown, shows the
 * popup_false layout in a centred PopupWindow and hands its close text to PopupExitThreeListener.
 * The listener keeps no state of its own besides the activity reference.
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

/**
 * Handles a tap on the third option. A match raises the score and moves the prize ladder up; a
 * miss stops the countdown and shows the wrong-answer popup.
 */
class Option3AnswerListener implements View.OnClickListener {
    /**
     * Every read and write in onClick goes through this reference, so the listener and the
     * activity work on one score, timer and popup.
     */
    final hindilevel3QuzActivity activity;

       /**
        * Only stores the activity; option3Button, currentQuestion and the prize views are read at
        * tap time, so they may be unset when the listener is built but must be set before the
        * first tap.
        */
       Option3AnswerListener(hindilevel3QuzActivity quizactivity) {
           super();
           this.activity = quizactivity;
       }
@Override
public void onClick(View v) {
    // The match is made on the button's visible text, so the option must show exactly what
    // getAnswer returns: equals is case- and space-sensitive, and "Paris " does not match "Paris".
    this.activity.selectedAnswer = this.activity.option3Button.getText().toString();
    if (this.activity.selectedAnswer.equals(this.activity.currentQuestion.getAnswer())) {
        // Incremented before the ladder, so each branch handles the level just reached: a score
        // going from 4 to 5 takes the score == 5 branch, which marks level 5 won and sets level 6
        // playing and blinking.
        this.activity.score++;
        this.activity.scoreText.setText("Score : " + this.activity.score);
        // The next prize level to blink; stays null when the score is past the last level
        hindilevel3QuzActivity nextActivity = null;
        TextView nextPrize = null;
        // Branches cover scores 1 to 12 and share one shape: level n has its animation cleared and
        // gets the win background, and level n+1 gets the playing background and becomes the one
        // to blink. At 13 or above no branch runs and no background changes.
        if (this.activity.score == 1) {
            // Clearing first stops any blink left on this level from when it was the next one,
            // before it turns to won.
            this.activity.prizeLevel1Text.clearAnimation();
            this.activity.prizeLevel1Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel2Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel2Text;
        }
    else if (this.activity.score == 2) {
            this.activity.prizeLevel2Text.clearAnimation();
            this.activity.prizeLevel2Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel3Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel3Text;
        }
else if (this.activity.score == 3) {
            this.activity.prizeLevel3Text.clearAnimation();
            this.activity.prizeLevel3Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel4Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel4Text;
        }
else if (this.activity.score == 4) {
            this.activity.prizeLevel4Text.clearAnimation();
            this.activity.prizeLevel4Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel5Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel5Text;
        }
else if (this.activity.score == 5) {
            this.activity.prizeLevel5Text.clearAnimation();
            this.activity.prizeLevel5Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel6Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel6Text;
        }
else if (this.activity.score == 6) {
            this.activity.prizeLevel6Text.clearAnimation();
            this.activity.prizeLevel6Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel7Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel7Text;
        }
else if (this.activity.score == 7) {
            this.activity.prizeLevel7Text.clearAnimation();
            this.activity.prizeLevel7Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel8Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel8Text;
        }
else if (this.activity.score == 8) {
            this.activity.prizeLevel8Text.clearAnimation();
            this.activity.prizeLevel8Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel9Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel9Text;
        }
else if (this.activity.score == 9) {
            this.activity.prizeLevel9Text.clearAnimation();
            this.activity.prizeLevel9Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel10Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel10Text;
        }
else if (this.activity.score == 10) {
            this.activity.prizeLevel10Text.clearAnimation();
            this.activity.prizeLevel10Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel11Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity=this.activity;
            nextPrize=nextActivity.prizeLevel11Text;
        }
else if (this.activity.score == 11) {
            this.activity.prizeLevel11Text.clearAnimation();
            this.activity.prizeLevel11Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel12Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity = this.activity;
            nextPrize = nextActivity.prizeLevel12Text;
        }
        else if (this.activity.score == 12) {
            this.activity.prizeLevel12Text.clearAnimation();
            this.activity.prizeLevel12Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_win));
            this.activity.prizeLevel13Text.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_btn_kbc_isplaying));
            nextActivity = this.activity;
            nextPrize = nextActivity.prizeLevel13Text;
        }
        // nextActivity is set together with nextPrize in every branch, so it is non-null whenever
        // this test passes.
        if (nextPrize != null) {
            nextPrize.startAnimation(nextActivity.blinkAnimation);
        }

        // Stopped after the ladder is updated and before showNextQuestion runs.
        this.activity.timer.cancel();

        Toast.makeText(this.activity.getApplicationContext(), "Right Answer, Excellent!!!", Toast.LENGTH_LONG).show();

        // Called last, once score, label and ladder already show the new total.
        this.activity.showNextQuestion();
    }
    else {
        // Wrong answer logic
        this.activity.timer.cancel();

        Dialog dialog = new Dialog(this.activity);
        // Inflated with no parent; the PopupWindow below is given WRAP_CONTENT on both sides, so
        // it takes the size of the layout's content.
        View popupView = this.activity.getLayoutInflater().inflate(R.layout.popup_false, null, false);

        // Looked up in the popup's own view, not the activity's, and replaced by a fresh view on
        // each miss.
        this.activity.closeFalseText = popupView.findViewById(R.id.closefalse);

        // The popup is stored on the activity so that PopupExitThreeListener can reach it through
        // this listener and dismiss it.
        this.activity.popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // The three-argument constructor makes a non-focusable window; Gravity.CENTER with zero
        // offsets places it in the middle of the window holding rootLayout, which must already be
        // attached.
        this.activity.popupWindow.showAtLocation(this.activity.rootLayout, Gravity.CENTER, 0, 0);

        // The close handler receives this listener rather than the activity, and reaches the
        // activity through activity.
        this.activity.closeFalseText.setOnClickListener(new PopupExitThreeListener(this));
    }

}
    }
