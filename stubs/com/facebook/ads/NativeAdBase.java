// Stand-in for the Facebook Audience Network SDK, which can't be had here: no ad is ever loaded.
package com.facebook.ads;

public abstract class NativeAdBase extends LoadingAd {
    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }
}
