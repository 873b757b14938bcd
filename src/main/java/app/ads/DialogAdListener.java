package app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * On a failed native load, sets mode 3 so the next dialog tries again, then reports the failure.
 */
public class DialogAdListener extends AdListener {
    public final InterstitialDialog dialog;

    public DialogAdListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdConfig.showMode = 3;
        InterstitialDialog.getCallback(dialog).onAdFailedToLoad();
    }
}
