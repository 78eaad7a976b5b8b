/*
 * Closes the wrong-answer popup, opens the start screen with the score attached, and finishes the
 * level activity, all through the activity held by the fourth-answer listener.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

final class ReturnToStartListener implements View.OnClickListener {
    final AnswerYClickListener answerListener;

    ReturnToStartListener(AnswerYClickListener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before finish() so that it is not left attached to a finishing
        // activity.
        this.answerListener.activity.popupWindow.dismiss();
        Intent intent = new Intent(this.answerListener.activity, kbc_StartActivity.class);
        // The score goes in as an int extra under the key SCORE.
        intent.putExtra("SCORE", answerListener.activity.score);
        this.answerListener.activity.startActivity(intent);
        // finish() removes the level screen, so pressing back from the start screen does not
        // return to it.
        this.answerListener.activity.finish();
    }
}
