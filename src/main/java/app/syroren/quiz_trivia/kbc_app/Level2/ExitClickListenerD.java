/*
 * Ends the level after a wrong first-option answer: clicking the popup's close view dismisses it
 * and opens the start screen with the current score.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ExitClickListenerD implements View.OnClickListener {
    final OptionOneClickListener owner;

    ExitClickListenerD(OptionOneClickListener obj) {
        this.owner = obj;
    }

    @Override
    public void onClick(View v) {
        owner.activity.popupWindow.dismiss();
        Intent intent = new Intent(owner.activity, kbc_StartActivity.class);
        intent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(intent);
        // Finishing keeps Back from returning to the finished quiz.
        owner.activity.finish();
    }
}
