package app.ads;

/**
 * Holds the dialog that the close button dismisses.
 */
public class InterstitialHolder implements InterstitialDialog.DialogHolder {
    /**
     * InterstitialManager pairs the holder with its dialog when it creates them.
     */
    public final InterstitialDialog dialog;

    public InterstitialHolder(InterstitialDialog dialog) {
        this.dialog = dialog;
    }
}
