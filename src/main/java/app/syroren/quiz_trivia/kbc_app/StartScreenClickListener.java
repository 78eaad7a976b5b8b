/*
 * Forwards a tap to kbc_StartActivity.startQuizActivity(), holding only the activity reference.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.view.View;

// ----- StartScreenClickListener -----
class StartScreenClickListener implements View.OnClickListener {
    StartScreenClickListener(kbc_StartActivity activity) {
        this.activity = activity;
    }

    final kbc_StartActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.startQuizActivity();
    }
}
