/*
 * Holds optional colours, typefaces and text sizes for a native ad template. The template
 * listeners pass a new, unfilled instance, so every field stays at its Java default of null or
 * zero.
 */
package app.ads;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

/**
 * Contains styling information for the ad.
 */
public class NativeAdStyles {
    public ColorDrawable backgroundColor;
    public Typeface actionTypeface;
    public ColorDrawable actionBackground;
    public float actionTextSize;
    public int actionTextColor;
    public Typeface primaryTypeface;
    public ColorDrawable primaryBackground;
    public float primaryTextSize;
    public int primaryTextColor;
    public Typeface secondaryTypeface;
    public ColorDrawable secondaryBackground;
    public float secondaryTextSize;
    public int secondaryTextColor;
    public Typeface tertiaryTypeface;
    public ColorDrawable tertiaryBackground;
    public float tertiaryTextSize;
    public int tertiaryTextColor;
}
