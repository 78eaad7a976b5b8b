/*
 * Closes the popup that Option4AnswerListener's miss branch stored on the activity, then opens
 * kbc_StartActivity with the score under "SCORE" and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class PopupExitFourListener implements View.OnClickListener {
    final Option4AnswerListener owner;

    PopupExitFourListener(Option4AnswerListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the popup
        owner.activity.popupWindow.dismiss();


        // Go to StartActivity with the score
        Intent intent = new Intent(owner.activity, kbc_StartActivity.class);
        // The miss branch leaves score unchanged, so this is the total reached before the wrong
        // answer.
        intent.putExtra("SCORE", owner.activity.score);
        owner.activity.startActivity(intent);
        owner.activity.finish();

    }

}
