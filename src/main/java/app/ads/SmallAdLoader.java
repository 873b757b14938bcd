/*
 * Acts as an ad listener: on a failed load it puts the native-ad template layout into the
 * container, with both templates hidden, and requests a banner of size AdSize.c in their place.
 * SmallAdListener then handles that banner's result, using this loader's context and both view
 * groups. Unlike LargeAdLoader, it logs nothing on failure.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zentalix.allvillagemap.AdsAlterNative.TemplateView;
import com.zentalix.allvillagemap.R;

public final class SmallAdLoader extends AdListener {
    public final Context context;
    public final ViewGroup container;
    public final ViewGroup adContainer;

    public SmallAdLoader(Context context, ViewGroup container, ViewGroup adContainer) {
        this.context = context;
        this.container = container;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        try {
            // Inflated without attaching, then added after clearing, so the container holds only
            // this layout.
            View view = LayoutInflater.from(context).inflate(R.layout.am_activity_native_ads_temp, container, false);
            TemplateView templateLarge = view.findViewById(R.id.my_template_large);
            TemplateView templateSmall = view.findViewById(R.id.my_template_small);
            templateSmall.setVisibility(View.GONE);
            templateLarge.setVisibility(View.GONE);

            container.removeAllViews();
            container.addView(view);

            // Native ad failed: fall back to a banner
            AdView adView = new AdView(context);
            // The banner unit id and test device id from AdConfig are the same as in
            // LargeAdLoader; only the size differs.
            adView.setAdSize(AdSize.c);
            adView.setAdUnitId(AdConfig.bannerUnitId);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.a.a(AdConfig.testDeviceId);
            AdRequest adRequest = requestBuilder.build();
            adView.loadAd(adRequest);
            // The listener is set after loadAd and gets the large template from this layout, so a
            // banner failure can hide it.
            adView.setAdListener(new SmallAdListener(SmallAdLoader.this, adView, templateLarge));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
