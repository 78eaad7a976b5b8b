/*
 * Closes the wrong-answer popup opened by FirstOptionAnswerListener and leaves the quiz. It
 * dismisses the activity's falsePopup and starts kbc_StartActivity with the current score as the
 * "SCORE" extra. It then finishes the quiz activity so it leaves the back stack.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FirstOptionFalseExitListener implements View.OnClickListener {
    final FirstOptionAnswerListener owner;
    FirstOptionFalseExitListener(FirstOptionAnswerListener owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        owner.activity.falsePopup.dismiss();
        Intent navigateintent = new Intent(owner.activity, kbc_StartActivity.class);
        navigateintent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(navigateintent);
        owner.activity.finish();
    }
}
