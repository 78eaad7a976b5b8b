package app.syroren.quiz_trivia.kbc_app.kbc_hindi.HindiLevel1;

import android.view.View;

class ResultClickListener  implements View.OnClickListener{
    final Hindilevel1QuzActivity activity;

    ResultClickListener(Hindilevel1QuzActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        v.setEnabled(false);
        // The flag is set before skipToNextQuestion runs, so that call already sees it as true.
        activity.pendingFlag = true;
        activity.skipToNextQuestion();
    }
}
