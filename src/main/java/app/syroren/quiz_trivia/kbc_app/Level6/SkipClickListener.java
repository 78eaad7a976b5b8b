/*
 * Handles the skip button: the button disables itself, the activity's skipped flag is set, and
 * skipToNextQuestion shows the next question on the still-running timer.
 */
package app.syroren.quiz_trivia.kbc_app.Level6;

import android.view.View;

class SkipClickListener implements View.OnClickListener {
    final level6QuzActivity activity;

    SkipClickListener(level6QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        activity.skipped = true;
        activity.skipToNextQuestion();

    }
}
