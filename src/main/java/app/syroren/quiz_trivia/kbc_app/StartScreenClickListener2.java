/*
 * Forwards any tap on its view to kbc_StartActivity.startQuizActivity, so that method decides what
 * starts, and no ad is handled here.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.view.View;

class StartScreenClickListener2 implements View.OnClickListener {
    final kbc_StartActivity activity;

    StartScreenClickListener2(final kbc_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startQuizActivity();
    }
}
