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
        // flag is set before skipToNextQuestion() runs, so skipToNextQuestion() already sees it true.
        activity.flag = true;
        activity.skipToNextQuestion();

    }
}
