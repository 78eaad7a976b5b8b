/*
 * Ends the round after a wrong answer handled by Option3ClickListener: dismisses the activity's
 * popup, opens kbc_StartActivity carrying the score as "SCORE", then finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FalsePopupExitThirdListener implements View.OnClickListener {
    final Option3ClickListener owner;

    FalsePopupExitThirdListener(Option3ClickListener owner) {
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
