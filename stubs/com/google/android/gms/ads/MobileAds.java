// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Starts the SDK; the stand-in has nothing to start. */
    public static void initialize(Context context) {
    }
}
