/*
 * Handles the skip lifeline: it disables the pressed button, sets skipUsed and replaces the
 * current question with the next one in the list.
 */
package app.syroren.quiz_trivia.kbc_app.Level4;

import android.view.View;

class SkipClickListener
        implements View.OnClickListener {
    final level4QuzActivity activity;

    SkipClickListener(level4QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        activity.skipUsed = true;
        activity.skipToNextQuestion();
    }


}
