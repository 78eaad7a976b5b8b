/*
 * Skip button: disables the pressed view, sets the activity's skipped flag, then moves on through
 * skipToNextQuestion.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel5;

import android.view.View;

class SkipListener implements View.OnClickListener {

    final hindilevel5QuzActivity activity;

    SkipListener(hindilevel5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        // The flag is set before the call, so it is already true while skipToNextQuestion runs.
        activity.skipped = true;
        activity.skipToNextQuestion();

    }
}
