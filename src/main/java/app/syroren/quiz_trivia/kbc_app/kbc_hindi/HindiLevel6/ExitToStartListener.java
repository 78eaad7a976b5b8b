/*
 * Closes the wrong-answer popup and opens kbc_StartActivity with the current score as the "SCORE"
 * extra, then finishes the quiz activity. It reaches the activity through the AnswerCheckListener
 * that created it.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ExitToStartListener implements View.OnClickListener {
    final AnswerCheckListener owner;
ExitToStartListener(AnswerCheckListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.activity.falsePopup.dismiss();
        Intent intent = new Intent(owner.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(intent);
        owner.activity.finish(); // close hindilevel6QuzActivity
    }
}
