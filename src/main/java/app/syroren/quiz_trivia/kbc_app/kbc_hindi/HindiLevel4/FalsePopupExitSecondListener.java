/*
 * Ends the round after a wrong second-button answer: dismisses the popup, opens kbc_StartActivity
 * with the score in the "SCORE" extra and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FalsePopupExitSecondListener implements View.OnClickListener {
    final AnswerCheckSecondListener owner;

    FalsePopupExitSecondListener(AnswerCheckSecondListener owner) {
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
