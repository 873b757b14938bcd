/*
 * RecyclerView adapter that shows each CityItem's name in a city_list row. onCreateViewHolder
 * inflates the row and builds a CityViewHolder, whose constructor attaches a CityClickListener to
 * the name text. onBindViewHolder then fills that text for one position. The adapter keeps a
 * reference to the caller's list, so later changes to that list appear only after the caller
 * notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;

import java.util.ArrayList;

import app.callback.ItemClickCallback;
import app.data.CityItem;

public class CityListAdapter extends RecyclerView.Adapter {
    public ArrayList<CityItem> cities = new ArrayList<CityItem>();
    public ItemClickCallback listener;

    public CityListAdapter(Context context, ArrayList<CityItem> cities, ItemClickCallback listener) {
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        public TextView nameText;

        public CityViewHolder(View itemView, ItemClickCallback listener) {
            super(itemView);
            nameText = itemView.findViewById(R.id.city_name);

            // The listener is attached once per holder, not once per bind, so the position has to
            // come from the holder at click time rather than be captured here.
            nameText.setOnClickListener(new CityClickListener(this, CityListAdapter.this, listener));
        }

        @Override
        public void onClick(View view) {


        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final CityViewHolder holder = (CityViewHolder) viewHolder;
        holder.nameText.setText(cities.get(i).name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;

        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.city_list, viewGroup, false);

        CityViewHolder holder = new CityViewHolder(v, listener);
        return holder;
    }
}
