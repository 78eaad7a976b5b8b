// Stand-in for the Facebook Audience Network SDK, which can't be had here: no ad is ever loaded.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
