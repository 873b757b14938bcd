package app.ads;

/**
 * The large house ad's install button: opens the maker's store page.
 */
public class LargeAdButtonClickListener extends LargeAdClickListener {

    /**
     * Keeps the parent's click: the same store page as the panel.
     */
    public LargeAdButtonClickListener(LargeAdListener listener) {
        super(listener);
    }
}
