/*
 * Handles a tap on skip: the button is disabled first, skipped is set, and skipToNextQuestion
 * shows the next list entry without restarting the timer.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel2;

import android.view.View;

class SkipListener implements View.OnClickListener {

    final hindilevel2QuzActivity activity;

    SkipListener(hindilevel2QuzActivity hindilevel2QuzActivity) {
        this.activity = hindilevel2QuzActivity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        activity.skipped = true;
        activity.skipToNextQuestion();
    }
}
