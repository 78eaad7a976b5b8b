/*
 * Closes a wrong-answer popup and ends the quiz by way of an AnswerXClickListener. It dismisses
 * the popup, sends the score to kbc_StartActivity under "SCORE", and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Option3PopupCloseListener implements View.OnClickListener {
    /**
     * Only this owner's activity field is used, to reach the popup, the score and the activity
     * itself.
     */
    final AnswerXClickListener option3AnswerListener;

    Option3PopupCloseListener(AnswerXClickListener owner) {
        option3AnswerListener = owner;
    }

    @Override
    public void onClick(View v) {
        option3AnswerListener.activity.popupWindow.dismiss();
        Intent close = new Intent(option3AnswerListener.activity, kbc_StartActivity.class);
        close.putExtra("SCORE", option3AnswerListener.activity.score);
        option3AnswerListener.activity.startActivity(close);
        option3AnswerListener.activity.finish();
    }
}
