/*
 * On a click, disables the tapped view so it takes no further taps, sets the activity's skipped
 * flag, then calls its skipToNextQuestion.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel4;

import android.view.View;

// Marks the quiz ready and restores the current question
class SkipListener implements View.OnClickListener {
    final hindilevel4QuzActivity activity;

    SkipListener(hindilevel4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        activity.skipped = true;
        activity.skipToNextQuestion();
    }
}
