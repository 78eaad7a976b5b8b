/*
 * Skip lifeline: it disables its own button so it works once per screen, sets the activity's
 * skipped flag, and swaps in the next question without restarting the countdown.
 */
package app.syroren.quiz_trivia.kbc_app.Level3;

import android.view.View;

class SkipListener implements View.OnClickListener {
    final level3QuzActivity activity;
    SkipListener(level3QuzActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        activity.skipped = true;
        activity.loadQuestionWithoutTimer();
    }
}
