package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.model.AppRegistry;

/**
 * The ad set-up every screen calls: the SDK start, the interstitial's preload and the back
 * handler of the browse screens.
 */
public class ScreenAds {

    public static void initialize(Context context) {
        MobileAds.initialize(context);
    }

    public static void prepareInterstitial(Activity activity) {
        // Replaces the static dialog, so only the latest screen's dialog is kept.
        InterstitialManager.loadAds(activity, AppRegistry.adsStatus);
    }

    /**
     * Leaves the screen at once when no native ad is ready; otherwise shows the interstitial, and
     * the screen is left when it is closed.
     */
    public static void finishAfterInterstitial(final Activity activity) {
        // showMode 0 or 3: nothing to show.
        if (AdConfig.showMode != 1) {
            activity.finish();
            return;
        }
        // The dialog must belong to this screen, not to one opened after it.
        if (InterstitialManager.appContext != activity) {
            InterstitialManager.loadAds(activity, AppRegistry.adsStatus);
        }
        // Set on every show, so closing leaves this screen and not one that used the dialog
        // before.
        InterstitialManager.fallbackCallback = new Refreshable() {
            @Override
            public void refresh() {
                activity.finish();
            }
        };
        InterstitialManager.dialog.show();
    }
}
