/*
 * Shows a loaded native ad in a template view after logging the load. The template is made
 * visible, styled with a new default NativeAdStyles and given the ad, the same steps as
 * QuietTemplateAdLoadedListener.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentalix.allvillagemap.AdsAlterNative.TemplateView;

public final class TemplateAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TemplateView template;

    public TemplateAdLoadedListener(TemplateView template) {
        this.template = template;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.e("NativeAds", "Loaded");

        NativeAdStyles styles = new NativeAdStyles();
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
