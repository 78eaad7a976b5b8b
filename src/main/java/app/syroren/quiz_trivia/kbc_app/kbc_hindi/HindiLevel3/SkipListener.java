package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.view.View;

/**
 * Skip: marks the lifeline used and shows the next question.
 */
class SkipListener implements View.OnClickListener {

    private final hindilevel3QuzActivity activity;

    SkipListener(hindilevel3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        activity.skipped = true;
        activity.skipToNextQuestion();
    }
}
