/*
 * Closes the wrong-answer popup, opens kbc_StartActivity with the current score in the "SCORE"
 * extra, then finishes the quiz activity. It reaches all of these through the AnswerYClickListener
 * it was given.
 */
package app.syroren.quiz_trivia.kbc_app.Level1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ReturnToStartClickListener implements View.OnClickListener {
    final AnswerYClickListener journey;

    ReturnToStartClickListener(AnswerYClickListener journey) {
        this.journey = journey;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before finish so the popup does not stay attached to a window that is going
        // away.
        journey.activity.popupWindow.dismiss();
        final Intent startIntent=new Intent(journey.activity, kbc_StartActivity.class);
        startIntent.putExtra("SCORE",journey.activity.score);
        journey.activity.startActivity(startIntent);
        journey.activity.finish();
    }
}
