/*
 * Shows a loaded native ad in a template view: the template is made visible, given a fresh default
 * styles object and handed the ad. It logs nothing, unlike TemplateAdLoadedListener.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentalix.allvillagemap.AdsAlterNative.TemplateView;

public final class QuietTemplateAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TemplateView template;

    public QuietTemplateAdLoadedListener(TemplateView template) {
        this.template = template;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        NativeAdStyles styles = new NativeAdStyles();
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
