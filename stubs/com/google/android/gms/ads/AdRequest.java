// Stand-in for Google Mobile Ads, which can't be had here: no ad is ever loaded.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
