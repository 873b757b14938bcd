/*
 * Forwards a click on a city row to an ItemClickCallback. The row's adapter position is read when
 * the click happens, not when the listener is made.
 */
package app.adapter;

import android.view.View;

import app.callback.ItemClickCallback;

public class CityClickListener implements View.OnClickListener {

    public final CityListAdapter.CityViewHolder holder;
    public final ItemClickCallback listener;

    public CityClickListener(CityListAdapter.CityViewHolder holder, CityListAdapter adapter, ItemClickCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // A null callback makes clicks do nothing.
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
