// Stand-in for the StartApp SDK, which no registry here serves: it shows nothing.
package com.startapp.android.publish.adsCommon;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}
