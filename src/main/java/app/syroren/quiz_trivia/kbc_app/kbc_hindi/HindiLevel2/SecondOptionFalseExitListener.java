/*
 * Runs when the close button of the second-option wrong-answer popup is tapped. It dismisses the
 * activity's falsePopup and starts kbc_StartActivity carrying the score as the "SCORE" extra. It
 * then finishes the quiz activity so it leaves the back stack.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class SecondOptionFalseExitListener implements View.OnClickListener {
    final SecondOptionAnswerListener owner;
    SecondOptionFalseExitListener(SecondOptionAnswerListener owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        owner.activity.falsePopup.dismiss();
        Intent navigateintent = new Intent(owner.activity, kbc_StartActivity.class);
        navigateintent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(navigateintent);
        owner.activity.finish();
    }
}
