// Stand-in for the StartApp SDK, which no registry here serves: it shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
