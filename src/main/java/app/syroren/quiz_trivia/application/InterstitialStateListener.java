/*
 * Keeps MainApplication's adFailed flag in line with the shared interstitial ad's load result. It
 * starts a new load whenever the ad is dismissed, so another ad can be ready for the next show
 * call.
 */
package app.syroren.quiz_trivia.application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialStateListener implements InterstitialAdListener{
     final MainApplication application;
     InterstitialStateListener(MainApplication application) {
          this.application = application;
     }

     @Override
     public void onInterstitialDisplayed(Ad ad) {

     }

     @Override
     public void onInterstitialDismissed(Ad ad) {
          // The same ad object is reloaded rather than replaced.
          this.application.interstitialAd.loadAd();
     }

     @Override
     public void onError(Ad ad, AdError adError) {
          // Callers treat true as a signal to reload instead of show.
          this.application.adFailed = true;
     }

     @Override
     public void onAdLoaded(Ad ad) {
          this.application.adFailed = false;
     }

     @Override
     public void onAdClicked(Ad ad) {

     }

     @Override
     public void onLoggingImpression(Ad ad) {

     }
}
