/*
 * Starts level6QuzActivity for a result, then handles the interstitial through MainApplication. A
 * failed earlier load, flagged by adFailed, triggers a new load instead of a show.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.kbc_app.Level6.level6QuzActivity;

// ----- StartLevel6Listener -----
class StartLevel6Listener implements View.OnClickListener {
    StartLevel6Listener(kbc_StartActivity activity) {
        this.activity = activity;
    }

    final kbc_StartActivity activity;

    @Override
    public void onClick(View view) {
        Intent myIntent = new Intent(this.activity, level6QuzActivity.class);
        this.activity.startActivityForResult(myIntent, 1);

        // Show ads
        if (MainApplication.getInstance().adFailed) {
            // Only a new load happens here; no ad appears on this tap.
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
