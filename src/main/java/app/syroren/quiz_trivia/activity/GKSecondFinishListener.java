/*
 * Closes the GKSecond screen when the attached view is clicked.
 */
package app.syroren.quiz_trivia.activity;

import android.view.View;

class GKSecondFinishListener implements View.OnClickListener {
    final GKSecond gkSecondActivity;

    GKSecondFinishListener(GKSecond activity) {
        gkSecondActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() hands control back to whatever activity is beneath GKSecond on the back stack.
        gkSecondActivity.finish();
    }
}
