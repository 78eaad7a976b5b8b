/*
 * Closes the wrong-answer popup opened by AnswerCheckListener, then starts kbc_StartActivity with
 * the final score in the "SCORE" extra and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FalsePopupExitListener implements View.OnClickListener {
    final AnswerCheckListener owner;

    FalsePopupExitListener(AnswerCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        owner.activity.falsePopup.dismiss();
        Intent i = new Intent(owner.activity, kbc_StartActivity.class);
        i.putExtra("SCORE", owner.activity.score);


        owner.activity.startActivity(i);
        owner.activity.finish();

    }
}
