// Stand-in for the Facebook Audience Network SDK, which can't be had here: no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /** The stand-in runs no process of its own. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
