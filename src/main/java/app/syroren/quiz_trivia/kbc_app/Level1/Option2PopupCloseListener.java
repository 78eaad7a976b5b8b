/*
 * Closes the wrong-answer popup raised by the second option and leaves the quiz. It dismisses the
 * popup, opens kbc_StartActivity with the current score in the "SCORE" extra, and finishes the
 * quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Option2PopupCloseListener implements View.OnClickListener {
    final Option2AnswerListener option2AnswerListener;

    Option2PopupCloseListener(Option2AnswerListener owner) {
        option2AnswerListener = owner;
    }

    @Override
    public void onClick(View v) {

        // The popup is dismissed before the activity is finished, so it is not left showing on a
        // window that is being closed.
        option2AnswerListener.activity.popupWindow.dismiss();
        Intent close = new Intent(option2AnswerListener.activity, kbc_StartActivity.class);
        close.putExtra("SCORE", option2AnswerListener.activity.score);
        option2AnswerListener.activity.startActivity(close);
        option2AnswerListener.activity.finish();

    }
}
