/*
 * Closes the popup shown after a wrong second-option answer and exits the level: it dismisses the
 * popup, opens kbc_StartActivity carrying the score, and finishes the quiz, all through the owning
 * listener's activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class OptionTwoWrongCloseListener implements View.OnClickListener {
    final OptionTwoAnswerListener answerListener;

    OptionTwoWrongCloseListener(OptionTwoAnswerListener optionTwoAnswerListener) {
        this.answerListener = optionTwoAnswerListener;
    }

    @Override
    public void onClick(View v) {
        this.answerListener.activity.popupWindow.dismiss();
        Intent intent = new Intent(this.answerListener.activity, kbc_StartActivity.class);
        // The score under "SCORE" holds only the answers that were right before this wrong one,
        // because the wrong path never increments it.
        intent.putExtra("SCORE", this.answerListener.activity.score);
        this.answerListener.activity.startActivity(intent);
        this.answerListener.activity.finish();
    }
}
