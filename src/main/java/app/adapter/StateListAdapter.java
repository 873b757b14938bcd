/*
 * RecyclerView adapter that shows each CityItem in the state list as an image, using the drawable
 * id in its imageRes field. onCreateViewHolder inflates a state_list row into a StateViewHolder,
 * which wires a StateClickListener to the image once. onBindViewHolder then sets the image for the
 * position. Clicks report positions into this same list, so the callback must index it the same
 * way.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;

import java.util.List;

import app.callback.ItemClickCallback;
import app.data.CityItem;

public class StateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CityItem> states;
    public ItemClickCallback listener;

    public StateListAdapter(Context context, List<CityItem> states, ItemClickCallback listener) {
        this.states = states;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    public class StateViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public StateViewHolder(View itemView, ItemClickCallback listener) {
            super(itemView);
            imageView = itemView.findViewById(R.id.state_image);
            imageView.setOnClickListener(new StateClickListener(this, StateListAdapter.this, listener));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;

        v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.state_list, viewGroup, false);

        StateViewHolder holder = new StateViewHolder(v, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StateViewHolder holder = (StateViewHolder) viewHolder;
        CityItem item = states.get(i);
        // imageRes must be a valid drawable resource id. It is the only field read from the item,
        // so the item's name is not shown.
        holder.imageView.setImageResource(item.imageRes);

    }
}
