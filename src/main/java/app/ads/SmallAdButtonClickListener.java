package app.ads;

/**
 * The small house ad's install button: opens the maker's store page.
 */
public class SmallAdButtonClickListener extends LargeAdClickListener {

    public SmallAdButtonClickListener(SmallAdListener listener) {
        // Same store page as the large house ad, opened from the loader's context.
        super(listener.loader.context);
    }
}
