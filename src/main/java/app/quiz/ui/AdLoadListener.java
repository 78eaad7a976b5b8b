/*
 * Forwards a finished native ad load to its QuoteFragment's showBannerAd; the other ad events do
 * nothing.
 */
package app.quiz.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class AdLoadListener implements NativeAdListener {
    final QuoteFragment owner;
   AdLoadListener(QuoteFragment fragment){
       this.owner = fragment;
   }
    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops load events from any ad other than the fragment's current
        // bannerAd.
        if (owner.bannerAd == null || owner.bannerAd != ad) {
            return;
        }
        owner.showBannerAd(owner.bannerAd );
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
