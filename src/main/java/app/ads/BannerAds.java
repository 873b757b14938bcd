/*
 * Fills a screen's banner slot in two steps. First it inflates one layout holding a large and a
 * small native-ad template, hides both, puts that layout in place of the container's views and
 * picks the requested template. Then it requests a native ad with a loaded-ad listener wrapping
 * that template and an ad listener built from the screen and its two containers. The large and
 * small entry points differ only in template id and listener classes. Both templates start GONE,
 * so nothing of them shows until a loaded ad makes one visible.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import c.s.N;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentalix.allvillagemap.AdsAlterNative.TemplateView;
import com.zentalix.allvillagemap.R;

import d.g.b.a.h.a.Fba;
import d.g.b.a.h.a.Mba;
import d.g.b.a.h.a.he;
import d.g.b.a.h.a.iba;
import d.g.b.a.h.a.mb;

/**
 * Fills a screen's banner slot: a native ad in a template, or on failure the loaders' banner and
 * house ad.
 */
public class BannerAds {

    public static void showLargeBanner(Activity activity, FrameLayout container, FrameLayout adContainer) {
        TemplateView template = showTemplate(activity, container, R.id.my_template_large);
        loadNativeAd(activity, new TemplateAdLoadedListener(template), new LargeAdLoader(activity, container, adContainer));
    }

    public static void showSmallBanner(Activity activity, FrameLayout container, FrameLayout adContainer) {
        TemplateView template = showTemplate(activity, container, R.id.my_template_small);
        loadNativeAd(activity, new QuietTemplateAdLoadedListener(template), new SmallAdLoader(activity, container, adContainer));
    }

    /**
     * Puts the templates into the container, both hidden until a loaded ad shows one of them.
     */
    public static TemplateView showTemplate(Activity activity, FrameLayout container, int templateId) {
        View view = LayoutInflater.from(activity).inflate(R.layout.am_activity_native_ads_temp, container, false);
        view.findViewById(R.id.my_template_large).setVisibility(View.GONE);
        view.findViewById(R.id.my_template_small).setVisibility(View.GONE);
        // Clearing the container before adding means a repeated call replaces the slot's content
        // instead of stacking a second template layout.
        container.removeAllViews();
        container.addView(view);
        // The template comes from the newly inflated view, so the listener gets the copy that is
        // now in the container.
        return view.findViewById(templateId);
    }

    /**
     * Requests a native ad through the same calls as InterstitialDialog.
     */
    public static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
        try {
            // The loader is built for AdConfig.nativeUnitId, and both listeners are attached
            // before S() builds it, so they are in place when the request goes out.
            Mba loaderBuilder = Fba.a.c.a(context, AdConfig.nativeUnitId, new he());
            loaderBuilder.a(new mb(loadedListener));
            loaderBuilder.a(new iba(adListener));
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // AdConfig.testDeviceId is added through the builder's field a before build, so it is
            // part of the request.
            requestBuilder.a.a(AdConfig.testDeviceId);
            new AdLoader(context, loaderBuilder.S()).loadAd(requestBuilder.build());
        } catch (RemoteException e) {
            // A RemoteException while building or loading is logged through N.d and not rethrown;
            // the caller goes on and the slot keeps its hidden templates.
            N.d("Failed to load native ad", e);
        }
    }
}
