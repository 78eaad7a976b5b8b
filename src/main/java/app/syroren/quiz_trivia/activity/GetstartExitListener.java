/*
 * Dialog button handler on the Getstart screen that closes the whole Getstart activity instead of
 * only the dialog.
 */
package app.syroren.quiz_trivia.activity;

import android.content.DialogInterface;

class GetstartExitListener implements DialogInterface.OnClickListener {
    final Getstart getstartActivity;

    GetstartExitListener(Getstart activity) {
        getstartActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Finishing the activity also takes down the dialog it owns, so the dialog is not
        // dismissed separately.
        getstartActivity.finish();
    }
}
