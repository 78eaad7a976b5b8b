/*
 * Receives interstitial ad callbacks for ScoreActivity and logs each event under the tag "hello".
 * When the ad finishes loading, it shows the activity's interstitial ad.
 */
package app.syroren.quiz_trivia.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ScoreAdListener implements InterstitialAdListener{
    final ScoreActivity activity;
    ScoreAdListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("hello", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("hello", "Interstitial ad dismissed.");
    }

    /**
     * Errors are only logged, so a failed load shows nothing and is not retried here.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("hello", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * Showing from inside the load callback makes the ad appear as soon as loading completes,
     * without waiting for any user action on the score screen.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("hello", "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        this.activity.interstitialAd.show();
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
