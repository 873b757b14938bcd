/*
 * Handles a click on the interstitial dialog's close button. It dismisses the holder's dialog and
 * sets the show mode to 0, so the next InterstitialDialog constructor requests a new native ad.
 */
package app.ads;

import android.view.View;

public class DialogCloseListener implements View.OnClickListener {
    public final InterstitialDialog dialog;

    public DialogCloseListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (InterstitialDialog.getHolder(dialog) != null) {
            ((InterstitialHolder) InterstitialDialog.getHolder(dialog)).dialog.dismiss();
            AdConfig.showMode = 0;

            // The call on the shared native ad is wrapped in its own try block, so a failure there
            // still lets the next load below run.
            try {
                InterstitialDialog.nativeAd.a();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Load the next ad unless the ad status is "Fail"
            if (!InterstitialManager.adStatus.equals("Fail")) {
                InterstitialManager.loadAds(InterstitialManager.appContext, InterstitialManager.adStatus);
                InterstitialManager.fallbackCallback.refresh();
            }
        }
    }
}
