package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel3;

import android.view.View;

/**
 * The flag is set before skipToNextQuestion runs, so that call already sees it as true.
 */
class ContinueClickListener implements View.OnClickListener {

    private final hindilevel3QuzActivity activity;

    ContinueClickListener(hindilevel3QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        activity.flag = true;
        activity.skipToNextQuestion();
    }
}
