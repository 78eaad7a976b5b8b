/*
 * Dismisses the wrong-answer popup shown by AnswerTwoClickListener and switches to
 * kbc_StartActivity, carrying the current score in the "SCORE" extra.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class AnswerTwoPopupExitListener implements View.OnClickListener{
    final AnswerTwoClickListener owner;

    AnswerTwoPopupExitListener(AnswerTwoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.falsePopup.dismiss();
        Intent StartIntent = new Intent(owner.activity, kbc_StartActivity.class);
        StartIntent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(StartIntent);
        // finish takes the quiz screen off the back stack, so Back will not return to it.
        owner.activity.finish();
    }
}
