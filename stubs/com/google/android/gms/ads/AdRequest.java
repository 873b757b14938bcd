// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public final TestDevices a = new TestDevices();

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** The devices that get test ads; the stand-in serves no ads at all. */
    public static class TestDevices {
        public void a(String deviceId) {
        }
    }
}
