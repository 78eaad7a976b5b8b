/*
 * Disables the clicked view, then sets the activity's skipped flag before calling
 * skipToNextQuestion, so that call already sees the flag.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel6;

import android.view.View;

class SkipListener implements View.OnClickListener {
    final hindilevel6QuzActivity act;

    SkipListener(hindilevel6QuzActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        act.skipped = true;
        act.skipToNextQuestion();
    }
}
