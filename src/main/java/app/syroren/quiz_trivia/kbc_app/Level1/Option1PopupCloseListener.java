/*
 * Closes the wrong-answer popup for the first option and ends the quiz. It dismisses the
 * activity's popupWindow, starts kbc_StartActivity with the score as the "SCORE" extra, then
 * finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Option1PopupCloseListener implements View.OnClickListener {
    final Option1AnswerListener option1AnswerListener;

    Option1PopupCloseListener(Option1AnswerListener owner) {
        option1AnswerListener = owner;
    }

    @Override
    public void onClick(View v) {
        option1AnswerListener.activity.popupWindow.dismiss();
        Intent close = new Intent(option1AnswerListener.activity, kbc_StartActivity.class);
        // The score goes in as an int extra, so the receiving screen must read it under the same
        // "SCORE" key.
        close.putExtra("SCORE", option1AnswerListener.activity.score);
        option1AnswerListener.activity.startActivity(close);
        option1AnswerListener.activity.finish();
    }
}
