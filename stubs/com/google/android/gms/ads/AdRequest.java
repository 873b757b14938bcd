// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> testDevices;

    private AdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        public final TestDevices a = new TestDevices();

        public AdRequest build() {
            return new AdRequest(a.ids);
        }
    }

    public static class TestDevices {
        private final List<String> ids = new ArrayList<>();

        public void a(String deviceId) {
            ids.add(deviceId);
        }
    }
}
