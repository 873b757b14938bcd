package app.ads;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Receives the dialog's native ad, stores it for the next onCreate and tells the callback that it
 * loaded.
 */
public class DialogAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final InterstitialDialog dialog;

    public DialogAdLoader(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        Log.e("FB", "AM Add Native Loaded");
        // Mode 1 tells InterstitialDialog.onCreate that a loaded native ad is ready to render.
        AdConfig.showMode = 1;
        InterstitialDialog.nativeAd = nativeAd;
        InterstitialDialog.getCallback(dialog).onAdLoaded();
    }
}
