/*
 * Closes the wrong-answer popup for an Option3ClickListener owner, reaching the activity through
 * that owner's activity field. It dismisses falsePopup, starts kbc_StartActivity with the score
 * under "SCORE", then finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class HolderFalseExitListener implements View.OnClickListener {
    final Option3ClickListener owner;
    HolderFalseExitListener(Option3ClickListener owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        owner.activity.falsePopup.dismiss();
        Intent navigateintent = new Intent(owner.activity, kbc_StartActivity.class);
        navigateintent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(navigateintent);
        owner.activity.finish();
    }
}
