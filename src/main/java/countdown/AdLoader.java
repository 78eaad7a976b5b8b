/*
 * Requests a native ad and registers NativeAdListener2 with the target container and image view to
 * handle the result; any exception thrown while creating or loading the ad is printed and
 * swallowed.
 */
package countdown;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;

public class AdLoader {

    public static void loadNativeAd(Context paramContext, ViewGroup paramViewGroup, ImageView paramImageView) {
        try {
            NativeAd localNativeAd = new NativeAd(paramContext, "YOUR_PLACEMENT_ID");
            localNativeAd.setAdListener(new NativeAdListener2(paramContext, localNativeAd, paramImageView, paramViewGroup));
            localNativeAd.loadAd();
        } catch (Exception ex) {

            ex.printStackTrace();
        }

    }

}
