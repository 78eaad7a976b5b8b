/*
 * Closes a wrong-answer popup and leaves the level: it dismisses the popup, starts
 * kbc_StartActivity with the current score, then finishes the quiz activity, reaching everything
 * through the given listener's activity field.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class OptionThreeWrongCloseListener implements View.OnClickListener {
    final AnswerXClickListener answerListener;

    OptionThreeWrongCloseListener(AnswerXClickListener answerXClickListener) {
        this.answerListener = answerXClickListener;
    }

    @Override
    public void onClick(View v) {
        this.answerListener.activity.popupWindow.dismiss();
        Intent intent = new Intent(this.answerListener.activity, kbc_StartActivity.class);
        // The score sent under "SCORE" counts only the correct answers given before the wrong one,
        // since a wrong answer never increments it.
        intent.putExtra("SCORE", this.answerListener.activity.score);
        this.answerListener.activity.startActivity(intent);
        this.answerListener.activity.finish();
    }
}
