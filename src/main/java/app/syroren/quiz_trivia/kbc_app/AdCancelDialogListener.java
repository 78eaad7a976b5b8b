/*
 * Handles the decline button of the rewarded-ad offer dialog: it resumes the quiz countdown that
 * FiftyFiftyListener paused when it opened the dialog, then dismisses the dialog.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.support.v7.app.AlertDialog;
import android.view.View;

class AdCancelDialogListener implements View.OnClickListener {
    final FiftyFiftyListener owner;
    final AlertDialog dialog;
    AdCancelDialogListener(FiftyFiftyListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.activity.countDownTimer.resume();
        dialog.dismiss();
    }
}
