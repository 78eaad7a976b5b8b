/*
 * Closes the failure popup opened by AnswerTwoClickListener, then opens kbc_StartActivity with the
 * current score under the "SCORE" extra and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ExitToStartClickListener implements View.OnClickListener {
    final AnswerTwoClickListener answerListener;

    ExitToStartClickListener(AnswerTwoClickListener answerTwoClickListener) {
        this.answerListener = answerTwoClickListener;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before finish() so its window does not outlive the quiz screen.
        answerListener.quizActivity.popupWindow.dismiss();
        Intent intent = new Intent(answerListener.quizActivity, kbc_StartActivity.class);
        // The score is read at tap time, so it holds the correct answers given before the miss.
        intent.putExtra("SCORE", answerListener.quizActivity.score);
        answerListener.quizActivity.startActivity(intent);
        answerListener.quizActivity.finish();
    }
}
