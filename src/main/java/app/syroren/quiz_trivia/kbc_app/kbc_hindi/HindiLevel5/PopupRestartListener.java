/*
 * Ends the game from the wrong-answer popup: closes it, opens kbc_StartActivity with the score as
 * the "SCORE" extra and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class PopupRestartListener implements View.OnClickListener {
    final Option4Listener activity;

    PopupRestartListener(Option4Listener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before finish so the popup window is not left attached to a finishing
        // activity.
        activity.activity.falsePopup.dismiss();
        Intent intent = new Intent(activity.activity,kbc_StartActivity.class);
        intent.putExtra("SCORE",activity.activity.score);
        activity.activity.startActivity(intent);
        activity.activity.finish();
    }
}
