/*
 * Skip lifeline: the tapped view is disabled before skipQuestion runs, so further taps do nothing
 * while it stays disabled.
 */
package app.syroren.quiz_trivia.kbc_app.Level5;

import android.view.View;

final class SkipListener implements View.OnClickListener {
    final level5QuzActivity activity;

    SkipListener(level5QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        this.activity.skipQuestion();
    }
}
