/*
 * Handles an exit tap: dismisses the activity's falsePopup, which must already be set, then opens
 * kbc_StartActivity with the score under "SCORE" and finishes the quiz; the activity is reached
 * through the option-two listener's activity field.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ExitPopupListener implements View.OnClickListener {
    final AnswerOneClickListener option2Listener;

    ExitPopupListener(AnswerOneClickListener option2Listener) {
        this.option2Listener = option2Listener;
    }

    @Override
    public void onClick(View v) {
        Hindilevel1QuzActivity activity = option2Listener.activity;
        activity.falsePopup.dismiss();
        Intent intentPopup = new Intent(activity, kbc_StartActivity.class);
        intentPopup.putExtra("SCORE", activity.score);
        activity.startActivity(intentPopup);
        activity.finish();
    }
}
