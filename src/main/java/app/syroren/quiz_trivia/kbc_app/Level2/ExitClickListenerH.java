/*
 * Follows the same exit path as the other close handlers, but reaches the popup and score through
 * the owning AnswerOneClickListener's quizActivity field.
 */
package app.syroren.quiz_trivia.kbc_app.Level2;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class ExitClickListenerH implements View.OnClickListener {
    final AnswerOneClickListener owner;

    ExitClickListenerH(AnswerOneClickListener obj) {
        this.owner = obj;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first so it is closed before its activity finishes.
        owner.quizActivity.popupWindow.dismiss();
        Intent intent = new Intent(owner.quizActivity, kbc_StartActivity.class);
        intent.putExtra("SCORE", owner.quizActivity.score);
        owner.quizActivity.startActivity(intent);
        owner.quizActivity.finish();
    }
}
