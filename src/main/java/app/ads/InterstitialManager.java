package app.ads;

import android.content.Context;
import android.util.Log;

import com.zentalix.allvillagemap.R;

/**
 * Prepares the interstitial dialog of the current screen and keeps what its close button needs.
 */
public class InterstitialManager implements InterstitialDialog.DialogCallback {
    public static Context appContext;
    /**
     * Stays "" until the first loadAds call.
     */
    public static String adStatus = "";
    /**
     * Run when the dialog is closed; it leaves the screen that showed the dialog.
     */
    public static Refreshable fallbackCallback;
    public static InterstitialDialog dialog;

    /**
     * The new dialog requests a native ad in its constructor when none is ready; its callback is
     * set before that request can answer.
     */
    public static void loadAds(Context context, String status) {
        // Kept so finishAfterInterstitial can tell whether the dialog was built for the screen now
        // leaving.
        appContext = context;
        adStatus = status;
        dialog = new InterstitialDialog(context, R.style.fulldialog).setCallback(new InterstitialManager()).setAnimateDismiss(true);
        // The holder is assigned after the constructor returns, so the constructor cannot see it.
        dialog.holder = new InterstitialHolder(dialog);
    }

    @Override
    public void onAdFailedToLoad() {
        Log.e("NativeAds", "Interstitial native ad failed to load");
    }

    @Override
    public void onAdLoaded() {
        Log.e("NativeAds", "Interstitial native ad ready");
    }
}
