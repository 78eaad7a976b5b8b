/*
 * A tap dismisses the popup held on the answer listener's activity, then starts kbc_StartActivity
 * with that activity's score as the "SCORE" extra. It then finishes the activity so back
 * navigation does not return to the quiz.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class Option3PopupCloseListener implements View.OnClickListener {
    final OptionAnswerListener answerListener;

    Option3PopupCloseListener(OptionAnswerListener answerListener) {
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
