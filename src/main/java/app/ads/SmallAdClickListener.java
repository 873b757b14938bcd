package app.ads;

/**
 * The small house ad's panel: opens the maker's store page.
 */
public class SmallAdClickListener extends LargeAdClickListener {

    public SmallAdClickListener(SmallAdListener listener) {
        // Same store page as the large house ad, opened from the loader's context.
        super(listener.loader.context);
    }
}
