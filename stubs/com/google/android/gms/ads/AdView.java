// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner. Every load answers later on the main looper, to the listener set by then: no fill
 * (error 3), unless a test lets banners load.
 */
public class AdView extends FrameLayout {
    /** Set only by a test's own call: banners then load. */
    public static boolean testFill;

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Needs no size or unit id; the real AdView throws without them.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (testFill) {
                listener.d();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
