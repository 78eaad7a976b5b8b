/*
 * Close action of the wrong-answer popup built by AnswerClickListener: dismisses the popup, opens
 * kbc_StartActivity carrying the final score under "SCORE" and finishes the quiz activity. The
 * popup window is removed before the activity finishes.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class PopupDismissListener implements View.OnClickListener {
    final AnswerClickListener answerListener;

    PopupDismissListener(AnswerClickListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onClick(View v) {
        Hindilevel1QuzActivity activity = answerListener.activity;
        activity.falsePopup.dismiss();
        Intent intentPopup = new Intent(activity, kbc_StartActivity.class);
        intentPopup.putExtra("SCORE", activity.score);
        activity.startActivity(intentPopup);
        activity.finish();

    }
}
