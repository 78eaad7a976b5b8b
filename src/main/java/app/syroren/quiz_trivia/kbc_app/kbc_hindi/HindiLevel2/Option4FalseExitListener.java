package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

/**
 * Closes the fourth option's wrong-answer popup and returns to the start screen, passing the score
 * reached under the "SCORE" extra.
 */
class Option4FalseExitListener implements View.OnClickListener {
    final Option4ClickListener owner;
    Option4FalseExitListener(Option4ClickListener owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        // The popup is dismissed before finish() so it does not outlive the activity's window.
        owner.activity.falsePopup.dismiss();
        Intent navigateintent = new Intent(owner.activity, kbc_StartActivity.class);
        navigateintent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(navigateintent);
        owner.activity.finish();
    }
}
