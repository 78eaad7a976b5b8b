/*
 * Ends the game after a wrong answer on the first button. A tap dismisses the popup, opens
 * kbc_StartActivity with the current score as the "SCORE" extra, and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Option1PopupCloseListener implements View.OnClickListener {
    final Option1AnswerListener answerListener;

    Option1PopupCloseListener(Option1AnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onClick(View v) {
        answerListener.activity.popupWindow.dismiss();
        Intent i = new Intent(answerListener.activity, kbc_StartActivity.class);
        i.putExtra("SCORE", answerListener.activity.score);
        answerListener.activity.startActivity(i);
        answerListener.activity.finish();
    }
}
