/*
 * Closes the wrong-answer popup opened by Option2AnswerListener and leaves the quiz. The popup is
 * dismissed before finish, and the score reaches kbc_StartActivity as the "SCORE" extra.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Option2PopupCloseListener implements View.OnClickListener {
    final Option2AnswerListener answerListener;

    Option2PopupCloseListener(Option2AnswerListener answerListener) {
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
