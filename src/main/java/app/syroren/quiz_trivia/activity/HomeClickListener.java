/*
 * Opens HomeActivity from StartActivity when clicked. Each click then also drives the interstitial
 * ad shared through MainApplication, either showing it or retrying the load.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;

class HomeClickListener implements View.OnClickListener {
    final StartActivity activity;

    HomeClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        // The new activity is started before the ad call, so navigation happens whether or not an
        // ad is available.
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        // reload the interstitial if the last load failed, otherwise show it
        if (MainApplication.getInstance().adFailed) {
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
