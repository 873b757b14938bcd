// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package d.g.b.a.h.a;

import android.content.Context;

/**
 * The SDK's entry: Fba.a.c.a(context, unitId, adapter) starts a native ad loader's set-up.
 */
public class Fba {
    public static final Fba a = new Fba();
    public final Fba c = this;

    public Mba a(Context context, String adUnitId, he adapter) {
        return new Mba();
    }
}
