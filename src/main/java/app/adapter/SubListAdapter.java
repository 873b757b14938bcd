/*
 * RecyclerView adapter that lists CityItem names as district rows. Each sub_list row becomes a
 * SubViewHolder, which looks up its text and its layout and attaches a SubClickListener to the
 * layout when it is created. Binding only swaps the text for the new position. The adapter holds
 * the caller's list by reference, so the caller must notify the adapter after changing it.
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

public class SubListAdapter extends RecyclerView.Adapter {
    public ArrayList<CityItem> subs = new ArrayList<CityItem>();
    public ItemClickCallback listener;

    public SubListAdapter(Context context, ArrayList<CityItem> subs, ItemClickCallback listener) {
        this.subs = subs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subs.size();
    }

    public class SubViewHolder extends RecyclerView.ViewHolder {

        public TextView subText;
        public LinearLayout districtLayout;

        public SubViewHolder(View itemView, ItemClickCallback listener) {
            super(itemView);
            subText = itemView.findViewById(R.id.sub_dis);

            // distLayout must exist in sub_list; if the lookup returns null, the
            // setOnClickListener call below throws.
            districtLayout = itemView.findViewById(R.id.distLayout);

            // Only the district layout is clickable, not the text itself.
            districtLayout.setOnClickListener(new SubClickListener(this, SubListAdapter.this, listener));
        }


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final SubViewHolder holder = (SubViewHolder) viewHolder;
        // Rebinding replaces only the text. The click listener set at creation stays correct
        // because it reads the position on click.
        holder.subText.setText(subs.get(i).name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;

        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_list, viewGroup, false);

        SubViewHolder holder = new SubViewHolder(v, listener);
        return holder;
    }
}
