// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

public class AdSize {
    /** Banner, 320 x 50 dp. */
    public static final AdSize c = new AdSize();
    /** Medium rectangle, 300 x 250 dp. */
    public static final AdSize e = new AdSize();

    private AdSize() {
    }
}
