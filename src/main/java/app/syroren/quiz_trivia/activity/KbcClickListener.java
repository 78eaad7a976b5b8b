/*
 * Opens kbc_StartActivity from StartActivity when clicked, then uses the interstitial ad shared
 * through MainApplication. Each click either shows the ad or retries the load after a failure,
 * matching HomeClickListener.
 */
package app.syroren.quiz_trivia.activity;

import android.content.Intent;
import android.view.View;

import app.syroren.quiz_trivia.application.MainApplication;
import app.syroren.quiz_trivia.kbc_app.kbc_StartActivity;

class KbcClickListener implements View.OnClickListener {
    final StartActivity activity;

    KbcClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        // The navigation is requested first, so the target screen opens regardless of the ad's
        // state.
        this.activity.startActivity(new Intent(this.activity, kbc_StartActivity.class));
        // reload the interstitial if the last load failed, otherwise show it
        if (MainApplication.getInstance().adFailed) {
            MainApplication.getInstance().loadInterstitialAd();
        } else {
            MainApplication.getInstance().showInterstitialAd();
        }
    }
}
