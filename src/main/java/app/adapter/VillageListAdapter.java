/*
 * RecyclerView adapter that lists each CityItem name in a village_list row. onCreateViewHolder
 * inflates the row and wraps it in a VillageViewHolder, which attaches a VillageClickListener to
 * the whole row layout. onBindViewHolder then writes the name for each position. The list is the
 * caller's own instance, held by reference.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;

import java.util.ArrayList;

import app.callback.ItemClickCallback;
import app.data.CityItem;

public class VillageListAdapter extends RecyclerView.Adapter {
    public ArrayList<CityItem> villages = new ArrayList<CityItem>();
    public ItemClickCallback listener;

    public VillageListAdapter(Context context, ArrayList<CityItem> villages, ItemClickCallback listener) {
        this.villages = villages;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor would throw here on the first layout.
        return villages.size();
    }

    public class VillageViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public LinearLayout villageLayout;

        public VillageViewHolder(View itemView, ItemClickCallback listener) {
            super(itemView);
            villageLayout = itemView.findViewById(R.id.villageLayout);
            nameText = itemView.findViewById(R.id.villageName);

            // The whole layout takes the tap, not just the name. The listener is set once per
            // holder and reads the position at click time, so a recycled holder reports its new
            // position.
            villageLayout.setOnClickListener(new VillageClickListener(this, VillageListAdapter.this, listener));
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final VillageViewHolder holder = (VillageViewHolder) viewHolder;
        holder.nameText.setText(villages.get(i).name);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;

        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.village_list, viewGroup, false);

        VillageViewHolder holder = new VillageViewHolder(v, listener);
        return holder;
    }


}
