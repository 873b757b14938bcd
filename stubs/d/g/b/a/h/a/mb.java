// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package d.g.b.a.h.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class mb {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public mb(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
