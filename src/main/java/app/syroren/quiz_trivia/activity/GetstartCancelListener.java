/*
 * Dialog button handler on the Getstart screen that cancels the dialog it belongs to and leaves
 * the activity running.
 */
package app.syroren.quiz_trivia.activity;

import android.content.DialogInterface;

class GetstartCancelListener implements DialogInterface.OnClickListener {
    final Getstart getstartActivity;

    GetstartCancelListener(Getstart activity) {
        getstartActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() dismisses the dialog and fires any cancel listener set on it; Getstart stays
        // open.
        dialog.cancel();
    }
}
