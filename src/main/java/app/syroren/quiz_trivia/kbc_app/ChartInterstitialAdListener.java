/*
 * Receives Facebook Audience Network interstitial callbacks on behalf of kbc_ChartActivity and
 * logs each one under the tag "hello". Only onAdLoaded does more than log: it shows the activity's
 * interstitialAd as soon as loading completes, so no separate show call is needed. A load error is
 * only logged, so no ad appears.
 */
package app.syroren.quiz_trivia.kbc_app;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

// ----- ChartInterstitialAdListener -----
class ChartInterstitialAdListener implements InterstitialAdListener {
    ChartInterstitialAdListener(kbc_ChartActivity chartActivity) {
        this.chartActivity = chartActivity;
    }

    final kbc_ChartActivity chartActivity;

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("hello", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("hello", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
        // Shows the ad held in chartActivity.interstitialAd, so that field must hold the ad this
        // listener was attached to.
        this.chartActivity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("hello", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("hello", "Interstitial ad impression logged!");
    }
}
