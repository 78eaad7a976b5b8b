/*
 * Disables the tapped skip button, flags skipped on the activity, then has Hindilevel1QuzActivity
 * swap in another question.
 */
package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.view.View;

class SkipListener  implements View.OnClickListener{
    final Hindilevel1QuzActivity activity;

    SkipListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        activity.skipped = true;
        activity.skipToNextQuestion();
    }
}
