/*
 * Leaves the quiz after a wrong third-option pick: it closes the popup and opens kbc_StartActivity
 * with the score.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class FalseAnswerExitListenerThree implements View.OnClickListener {
    /**
     * Reaches the activity through Option3Listener's activity field, where the other exit
     * listeners use quizActivity.
     */
    final Option3Listener answerListener;

    FalseAnswerExitListenerThree(Option3Listener answerListener) {
        this.answerListener = answerListener;
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs before finish() so the popup is not left attached to a closing activity.
        answerListener.activity.falsePopup.dismiss();
        Intent intent1 = new Intent(answerListener.activity, kbc_StartActivity.class);
        intent1.putExtra("SCORE", answerListener.activity.score);
        answerListener.activity.startActivity(intent1);
        answerListener.activity.finish();
    }
}
