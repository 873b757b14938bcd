/*
 * Forwards a tap on a state image to an ItemClickCallback along with the row's position.
 * StateListAdapter's holder sets this listener on its ImageView.
 */
package app.adapter;

import android.view.View;

import app.callback.ItemClickCallback;

public class StateClickListener implements View.OnClickListener {

    public final StateListAdapter.StateViewHolder holder;
    public final ItemClickCallback listener;

    public StateClickListener(StateListAdapter.StateViewHolder holder, StateListAdapter adapter, ItemClickCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a callback the tap is ignored.
        if (listener != null) {
            // The position is taken from holder.getAdapterPosition() at click time.
            listener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
