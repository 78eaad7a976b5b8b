/*
 * Listens to one native ad's loading. Only a successful load of that same ad changes the screen:
 * it hides the placeholder and adds the rendered ad to the container. The other callbacks do
 * nothing.
 */
package countdown;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Puts a loaded native ad into its container in place of the placeholder image. On an error the
 * placeholder stays.
 */
class NativeAdListener2 implements NativeAdListener {
    final Context context;
    final NativeAd nativeAd;
    final ImageView placeholder;
    final ViewGroup container;

    NativeAdListener2(Context context, NativeAd nativeAd, ImageView placeholder, ViewGroup container) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.placeholder = placeholder;
        this.container = container;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // A reference check: callbacks for any ad object other than the one given to the
        // constructor are ignored.
        if (nativeAd != ad) {
            return;
        }
        // GONE rather than INVISIBLE, so the placeholder gives up its layout space to the added ad
        // view.
        placeholder.setVisibility(View.GONE);
        container.addView(NativeAdView.render(context, nativeAd));
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
