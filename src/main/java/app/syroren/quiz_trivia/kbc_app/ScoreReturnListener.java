/*
 * Ends a game after a wrong answer. It closes the quiz activity's popup, opens kbc_StartActivity
 * with the score under the "SCORE" extra, and finishes the quiz activity.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

class ScoreReturnListener implements View.OnClickListener {
    final AnswerTwoClickListener parent;

    ScoreReturnListener(AnswerTwoClickListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first so the popup is not left attached to the activity that finish() removes.
        parent.activity.popupWindow.dismiss();
        Intent intent;
        intent = new Intent(parent.activity,kbc_StartActivity.class);
        intent.putExtra("SCORE",parent.activity.score);
        parent.activity.startActivity(intent);
        parent.activity.finish();

    }
}
