package app.syroren.quiz_trivia.kbc_app;

import android.view.View;

/**
 * The start screen's Scratch tile. Nothing in the app tells what it opens, so a tap does nothing.
 */
class ScratchClickListener implements View.OnClickListener {
    final kbc_StartActivity activity;

    ScratchClickListener(kbc_StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
