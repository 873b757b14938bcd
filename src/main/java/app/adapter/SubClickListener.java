/*
 * Reports a tap on a district row to an ItemClickCallback, with the holder's adapter position read
 * at tap time.
 */
package app.adapter;

import android.view.View;

import app.callback.ItemClickCallback;

public class SubClickListener implements View.OnClickListener {

    public final SubListAdapter.SubViewHolder holder;
    public final ItemClickCallback listener;

    public SubClickListener(SubListAdapter.SubViewHolder holder, SubListAdapter adapter, ItemClickCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // When no callback is set, the tap is dropped.
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
