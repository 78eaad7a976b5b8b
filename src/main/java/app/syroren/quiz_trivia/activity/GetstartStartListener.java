/*
 * Moves from the Getstart screen to StartActivity on a click, closes Getstart, then triggers the
 * shared interstitial ad held by the MainApplication singleton.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;

class GetstartStartListener implements View.OnClickListener {
    final Getstart getstartActivity;

    GetstartStartListener(Getstart activity) {
        getstartActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getstartActivity, StartActivity.class);
        getstartActivity.startActivity(intent);

        // Getstart is finished after launching StartActivity, so Back does not return to it.
        getstartActivity.finish();

        // If the last ad load failed, this click only retries the load; otherwise it shows the ad
        // that is already loaded.
        if (MainApplication.getInstance().adFailed)
            MainApplication.getInstance().loadInterstitialAd();
        else
            MainApplication.getInstance().showInterstitialAd();
    }
}
