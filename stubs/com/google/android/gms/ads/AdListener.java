// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

/**
 * Told of an ad load's result: d() when an ad loaded, onAdFailedToLoad otherwise.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void d() {
    }
}
