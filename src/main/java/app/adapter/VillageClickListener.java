/*
 * Passes a tap on a village row to an ItemClickCallback together with the row's position.
 * VillageListAdapter's holder wires this listener to the row layout.
 */
package app.adapter;

import android.view.View;

import app.callback.ItemClickCallback;

public class VillageClickListener implements View.OnClickListener {

    public final VillageListAdapter.VillageViewHolder holder;
    public final ItemClickCallback listener;

    public VillageClickListener(VillageListAdapter.VillageViewHolder holder, VillageListAdapter adapter, ItemClickCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // When no callback is set, the tap has no effect.
        if (listener != null) {
            // The position comes from holder.getAdapterPosition() when clicked.
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
