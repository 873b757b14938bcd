/*
 * Shows a full-screen dialog that can host a native ad, which is held in a static field shared by
 * all instances. The constructor requests a native ad when AdConfig.showMode is 0 or 3.
 * DialogAdLoader and DialogAdListener report the result by setting the mode to 1 or 3 and calling
 * this dialog's callback. onCreate binds the stored ad only if the mode is 1 at that moment. The
 * animateDismiss flag makes onStart play a pop-in and makes dismiss play a fade-out.
 * DialogCloseListener resets the mode to 0 on close.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c.s.N;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zentalix.allvillagemap.R;

import d.g.b.a.h.a.Fba;
import d.g.b.a.h.a.Mba;
import d.g.b.a.h.a.db;
import d.g.b.a.h.a.he;
import d.g.b.a.h.a.iba;
import d.g.b.a.h.a.mb;

public class InterstitialDialog extends Dialog {
    /**
     * Shared by every dialog: DialogAdLoader writes it on a successful load, and the onCreate of
     * whichever dialog is created next reads it, so an ad requested by one instance may be shown
     * by another.
     */
    public static UnifiedNativeAd nativeAd;

    /**
     * Declares no methods; DialogCloseListener casts the held value to InterstitialHolder to reach
     * the dialog it dismisses.
     */
    public interface DialogHolder {}
    
    public ImageView closeButton;
    public Context context;
    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    /**
     * Read by DialogAdLoader and DialogAdListener, which call it without a null check once the
     * load started in the constructor finishes.
     */
    public DialogCallback callback;
    public FrameLayout adContainer;
    /**
     * Read by DialogCloseListener, which does nothing on a click while this is null.
     */
    public DialogHolder holder;
    public View contentView;
    /**
     * Controls both the entry animation in onStart and the animated exit in dismiss; it is false
     * by default, so both are skipped unless setAnimateDismiss(true) is called.
     */
    public boolean animateDismiss;

    /**
     * Starts the native ad request before the dialog is shown, so the result can be ready by
     * onCreate; the animations are built once here and reused.
     */
    public InterstitialDialog(Context context, int resTheme) {
        super(context, resTheme);
        this.context = context;

        // Load a native ad when none is loaded or the last load failed
        if (AdConfig.showMode == 0 || AdConfig.showMode == 3) {
            try {
                N.a(context, "context cannot be null");
                Mba loaderBuilder = Fba.a.c.a(context, AdConfig.nativeUnitId, new he());
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                requestBuilder.a.a(AdConfig.testDeviceId);
                AdRequest adRequest = requestBuilder.build();
                DialogAdLoader dialogAdLoader = new DialogAdLoader(InterstitialDialog.this);

                // The listener for a loaded ad and the failure listener are added to the builder
                // before the AdLoader is built from it; a RemoteException from either step is
                // logged and skipped, so the other steps still run.
                try {
                    loaderBuilder.a(new mb(dialogAdLoader));
                } catch (RemoteException e) {
                    N.d("Failed to add google native ad listener", e);
                }

                DialogAdListener dialogAdListener = new DialogAdListener(InterstitialDialog.this);

                try {
                    loaderBuilder.a(new iba(dialogAdListener));
                } catch (RemoteException e2) {
                    N.d("Failed to set AdListener.", e2);
                }

                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(context, loaderBuilder.S());
                } catch (RemoteException e3) {
                    N.c("Failed to build AdLoader.", e3);
                    adLoader = null;
                }
                // Any exception in this block is caught below and printed, so construction always
                // goes on to build the animations.
                adLoader.loadAd(adRequest);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }

        // Entry animation, scaled from the view's centre: opacity goes from 0 to 1 over 90 ms.
        // Scale goes from 0.8 to 1.05 by 135 ms, then from 1.05 to 0.95 between 135 and 240 ms,
        // then from 0.95 to 1 between 240 and 300 ms, so the view overshoots slightly and then
        // settles.
        AnimationSet showAS = new AnimationSet(InterstitialDialog.this.getContext(), null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(90);

        ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.8f, 1.05f, 0.8f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setDuration(135);

        ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.05f, 0.95f, 1.05f, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation2.setDuration(105);
        scaleAnimation2.setStartOffset(135);

        ScaleAnimation scaleAnimation3 = new ScaleAnimation(0.95f, 1f, 0.95f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation3.setDuration(60);
        scaleAnimation3.setStartOffset(240);

        showAS.addAnimation(alphaAnimation);
        showAS.addAnimation(scaleAnimation1);
        showAS.addAnimation(scaleAnimation2);
        showAS.addAnimation(scaleAnimation3);
        showAnimation = showAS;

        // Exit animation: opacity goes from 1 to 0 and scale from 1 to 0.6 together over 150 ms.
        AnimationSet hideAS = new AnimationSet(InterstitialDialog.this.getContext(), null);
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation2.setDuration(150);

        ScaleAnimation scaleAnimation4 = new ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation4.setDuration(150);

        hideAS.addAnimation(alphaAnimation2);
        hideAS.addAnimation(scaleAnimation4);
        hideAnimation = hideAS;
    }

    public static View getContentView(InterstitialDialog dialog) {
        return dialog.contentView;
    }

    public static DialogCallback getCallback(InterstitialDialog dialog) {
        return dialog.callback;
    }

    public static DialogHolder getHolder(InterstitialDialog dialog) {
        return dialog.holder;
    }

    public InterstitialDialog setCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public InterstitialDialog setAnimateDismiss(boolean animateDismiss) {
        this.animateDismiss = animateDismiss;
        return this;
    }

    /**
     * With animateDismiss set, the window is not closed here; only the hide animation starts, and
     * its listener is set in onCreate. If starting it throws, for example because contentView is
     * still null before onCreate, the dialog is dismissed directly instead.
     */
    @Override
    public void dismiss() {
        if (animateDismiss) {
            try {
                contentView.startAnimation(hideAnimation);
            } catch (Exception e) {
                super.dismiss();
            }
        } else {
            super.dismiss();
        }
    }

    /**
     * Inflates the layout, stretches the window to the display size, and fills the ad container
     * from the stored native ad when the mode is 1. An ad that arrives after this point is not
     * bound into this view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View customView = View.inflate(InterstitialDialog.this.getContext(), R.layout.interstitial_dialog, null);
        setContentView(customView);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // The display size reported by getSize becomes the window size; for example, a 1080 by
        // 1920 display gives a 1080 by 1920 window.
        Point point = new Point();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        lp.width = point.x;
        lp.height = point.y;

        getWindow().setAttributes(lp);

        hideAnimation.setAnimationListener(new AnimationEndListener(InterstitialDialog.this));
        // The show and hide animations move the window's content frame, not the inflated layout.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        closeButton = customView.findViewById(R.id.ImgClose);
        adContainer = customView.findViewById(R.id.NativeAdsInterstitalLayout);

        try {
            // Mode 1 is what DialogAdLoader sets after storing nativeAd; any other mode hides the
            // container.
            if (AdConfig.showMode == 1) {
                adContainer.setVisibility(View.VISIBLE);
                try {
                    // context must be an Activity for this cast; otherwise the ad view is skipped
                    // by the catch.
                    UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.in_admob_lasge_native_ads, null);

                    MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
                    mediaView.setVisibility(View.VISIBLE);
                    unifiedNativeAdView.setMediaView(mediaView);
                    unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
                    unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
                    unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
                    unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
                    unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
                    unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
                    unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
                    unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

                    ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.e());
                    ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.c());

                    ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.d());

                    // Each optional asset view (icon, price, store, rating, advertiser) is hidden
                    // when the ad has no value for it and is shown with the value otherwise, so an
                    // ad without, say, a price leaves no empty field.
                    if (((db) nativeAd).c_4 == null) {
                        unifiedNativeAdView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(((db) nativeAd).c_4.b);
                        unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.f() == null) {
                        unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
                    } else {
                        unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.f());
                    }

                    if (nativeAd.h() == null) {
                        unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
                    } else {
                        unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.h());
                    }

                    if (nativeAd.g() == null) {
                        unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
                    } else {
                        ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                        unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
                    }

                    if (nativeAd.b() == null) {
                        unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
                    } else {
                        ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.b());
                        unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }

                    // The ad is attached only after every asset view is registered and filled.
                    unifiedNativeAdView.setNativeAd(nativeAd);
                    // Clearing first keeps a single ad view in the container if this runs more
                    // than once.
                    adContainer.removeAllViews();
                    adContainer.addView(unifiedNativeAdView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        closeButton.setOnClickListener(new DialogCloseListener(InterstitialDialog.this));
        hideAnimation.setAnimationListener(new AnimationEndListener(InterstitialDialog.this));
    }

    /**
     * contentView is set only in onCreate, which Dialog runs before onStart on the first show, so
     * the entry animation has a target here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (animateDismiss) {
            contentView.startAnimation(showAnimation);
        }
    }

    // Dismisses without running the hide animation
    public static void dismissWithoutAnimation(InterstitialDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * onAdLoaded fires when a native ad arrives; onAdFailedToLoad fires when loading fails.
     */
    public interface DialogCallback {
        void onAdFailedToLoad();
        void onAdLoaded();
    }

    /**
     * Lets the static helper reach Dialog.dismiss past the override, so no hide animation runs.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
