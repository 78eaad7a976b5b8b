/*
 * Closes the wrong-answer popup opened by AnswerOneClickListener and returns to kbc_StartActivity,
 * carrying the score reached.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FalseAnswerExitListener implements View.OnClickListener {
    final AnswerOneClickListener answerListener;

    FalseAnswerExitListener(AnswerOneClickListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before finish() so the popup window does not outlive the activity it is
        // attached to.
        answerListener.quizActivity.falsePopup.dismiss();
        Intent intent1 = new Intent(answerListener.quizActivity, kbc_StartActivity.class);
        // SCORE carries the int score earned before the wrong answer.
        intent1.putExtra("SCORE", answerListener.quizActivity.score);
        answerListener.quizActivity.startActivity(intent1);
        answerListener.quizActivity.finish();
    }
}
