/*
 * Closes the wrong-answer popup, opens kbc_StartActivity with the final score in the "SCORE"
 * extra, and finishes the quiz activity so it is removed from the back stack.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ReturnToStartListener implements View.OnClickListener {
    final SecondOptionAnswerListener owner;
    ReturnToStartListener(SecondOptionAnswerListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        owner.activity.popupWindow.dismiss();
        Intent i = new Intent(owner.activity, kbc_StartActivity.class);
        i.putExtra("SCORE",owner.activity.score);
        owner.activity.startActivity(i);
        owner.activity.finish();
    }
}
