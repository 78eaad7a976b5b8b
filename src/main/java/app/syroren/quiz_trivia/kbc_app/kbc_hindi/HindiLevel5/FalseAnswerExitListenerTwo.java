/*
 * Closes the popup opened by AnswerTwoClickListener after a wrong answer and returns to
 * kbc_StartActivity with the score.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FalseAnswerExitListenerTwo implements View.OnClickListener {
    final AnswerTwoClickListener answerListener;

    FalseAnswerExitListenerTwo(AnswerTwoClickListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes first so the popup window is gone before the activity finishes.
        answerListener.quizActivity.falsePopup.dismiss();
        Intent intent1 = new Intent(answerListener.quizActivity, kbc_StartActivity.class);
        // SCORE holds the int total from correct answers before the miss.
        intent1.putExtra("SCORE", answerListener.quizActivity.score);
        answerListener.quizActivity.startActivity(intent1);
        answerListener.quizActivity.finish();
    }
}
