// Stand-in for Google Mobile Ads, which can't be had here: no ad is ever loaded.
package com.google.android.gms.ads.reward;

/** What a watched video earns; the app reads none of it. */
public interface RewardItem {
}
