// Stand-in for the Facebook Audience Network SDK, which can't be had here: no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a native ad from a template; as no ad ever loads here, an empty view. */
public class NativeAdView {
    public static View render(Context context, NativeAdBase ad) {
        return new View(context);
    }
}
