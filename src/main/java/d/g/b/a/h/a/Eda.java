package d.g.b.a.h.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.ads.Refreshable;
import app.model.AppRegistry;

/**
 * The ad set-up every screen calls: the SDK start, the interstitial's preload and the back
 * handler of the browse screens.
 */
public class Eda {

    public static void a(Context context) {
        MobileAds.initialize(context);
    }

    public static void b(Activity activity) {
        InterstitialManager.loadAds(activity, AppRegistry.adsStatus);
    }

    /**
     * Leaves the screen at once when no native ad is ready; otherwise shows the interstitial, and
     * the screen is left when it is closed.
     */
    public static void a(final Activity activity) {
        if (AdConfig.showMode != 1) {
            activity.finish();
            return;
        }
        // The dialog must belong to this screen, not to one opened after it.
        if (InterstitialManager.appContext != activity) {
            InterstitialManager.loadAds(activity, AppRegistry.adsStatus);
        }
        InterstitialManager.fallbackCallback = new Refreshable() {
            @Override
            public void refresh() {
                activity.finish();
            }
        };
        InterstitialManager.dialog.show();
    }
}
