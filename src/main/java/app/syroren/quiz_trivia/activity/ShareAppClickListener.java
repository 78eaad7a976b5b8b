/*
 * Shares a fixed plain-text message with a subject and a store link through the system chooser,
 * titled "choose one".
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener
{
final StartActivity activity;

    ShareAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "GK Quiz with KBC play");
            String sAux = "\n Hindi-English KBC Quiz Game Play Free Download\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=app.syroren.quiz_trivia \n\n";
            intent.putExtra(Intent.EXTRA_TEXT, sAux);
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {

        }
    }
}
