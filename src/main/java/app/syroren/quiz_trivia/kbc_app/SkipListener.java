/*
 * Uses the skip lifeline: it records the use, disables the button and swaps in another question
 * through loadNextQuestion, which keeps the running countdown and the question number.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.view.View;

import app.syroren.quiz_trivia.R;

class SkipListener implements View.OnClickListener {
    final kbc_QuizActivitry activity;
    SkipListener(kbc_QuizActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.skipUsed = true;
        activity.skipButton.setEnabled(false);
        activity.loadNextQuestion();
        activity.skipButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_used_lifeline));
    }
}
