/*
 * Inflates its own layout, keeps the native ad view and its headline, body, call-to-action and
 * icon views, and lets callers restyle those views and bind a loaded ad. setStyles works
 * separately from setNativeAd; each text view is styled through applyStyle, which skips every
 * unset value. setNativeAd registers the asset views with the native ad view, fills their texts
 * and the icon, and hands the ad to the native ad view last.
 */
package com.zentalix.allvillagemap.AdsAlterNative;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zentalix.allvillagemap.R;

import app.ads.NativeAdStyles;
import d.g.b.a.h.a.db;

/**
 * Shows a native ad's headline, body, call to action and icon in a layout of its own.
 */
public class TemplateView extends FrameLayout {
    public UnifiedNativeAdView nativeAdView;
    public TextView headlineView;
    public TextView bodyView;
    public Button callToActionView;
    public ImageView iconView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout's views under this frame, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.native_template, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.ad_headline);
        bodyView = findViewById(R.id.ad_body);
        callToActionView = findViewById(R.id.ad_call_to_action);
        iconView = findViewById(R.id.ad_app_icon);
    }

    /**
     * Applies each style that is set; unset ones (null or 0) leave the layout's own.
     */
    public void setStyles(NativeAdStyles styles) {
        if (styles.backgroundColor != null) {
            nativeAdView.setBackground(styles.backgroundColor);
        }
        applyStyle(headlineView, styles.primaryTypeface, styles.primaryBackground, styles.primaryTextSize, styles.primaryTextColor);
        applyStyle(bodyView, styles.secondaryTypeface, styles.secondaryBackground, styles.secondaryTextSize, styles.secondaryTextColor);
        applyStyle(callToActionView, styles.actionTypeface, styles.actionBackground, styles.actionTextSize, styles.actionTextColor);
    }

    /**
     * Unset means a null typeface or background, a text size of zero or less, or a colour of 0; a
     * colour of 0 is therefore never applied, although as an ARGB int it would be fully
     * transparent.
     */
    public static void applyStyle(TextView view, Typeface typeface, ColorDrawable background, float textSize, int textColor) {
        if (typeface != null) {
            view.setTypeface(typeface);
        }
        if (background != null) {
            view.setBackground(background);
        }
        if (textSize > 0) {
            view.setTextSize(textSize);
        }
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // The asset views are registered before setNativeAd at the end, so the native ad view
        // already knows them when it takes the ad.
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setIconView(iconView);

        headlineView.setText(nativeAd.e());
        bodyView.setText(nativeAd.c());
        callToActionView.setText(nativeAd.d());
        // With a null c_4 on the db cast the icon view is hidden. Otherwise its drawable b is
        // shown, and the view is made visible again, since an earlier ad may have hidden it.
        if (((db) nativeAd).c_4 == null) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageDrawable(((db) nativeAd).c_4.b);
            iconView.setVisibility(VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAd);
    }
}
