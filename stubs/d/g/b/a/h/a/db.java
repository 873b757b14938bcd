// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package d.g.b.a.h.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A native ad with its assets; c_4 is its icon (null when it has none), whose drawable is b.
 */
public class db extends UnifiedNativeAd {
    public final Image c_4;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String price;
    private final Double starRating;
    private final String store;
    public boolean destroyed;

    public db(String headline, String body, String callToAction, Drawable icon, String advertiser, String price, Double starRating, String store) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c_4 = icon == null ? null : new Image(icon);
        this.advertiser = advertiser;
        this.price = price;
        this.starRating = starRating;
        this.store = store;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }

    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }
}
