package app.callback;

import android.view.View;

/**
 * Receives a list item's click with the item's adapter position.
 */
public interface ItemClickCallback {
    /**
     * position indexes the adapter's items, counted from 0.
     */
    void onItemClick(View view, int position);
}
