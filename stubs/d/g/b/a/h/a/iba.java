// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package d.g.b.a.h.a;

import com.google.android.gms.ads.AdListener;

public class iba {
    public final AdListener listener;

    public iba(AdListener listener) {
        this.listener = listener;
    }
}
