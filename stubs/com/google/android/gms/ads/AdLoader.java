// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import d.g.b.a.h.a.Mba;

/**
 * Loads a native ad. Every load answers later on the main looper: no fill (error 3), unless a
 * test has handed in an ad to deliver.
 */
public class AdLoader {
    /** Set only by a test's own call: the native ad that every load then delivers. */
    public static UnifiedNativeAd testAd;

    private final Mba builder;

    public AdLoader(Context context, Mba builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testAd != null) {
                builder.loadedListener.listener.onUnifiedNativeAdLoaded(testAd);
            } else {
                builder.adListener.listener.onAdFailedToLoad(3);
            }
        });
    }
}
