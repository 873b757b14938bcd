/*
 * RecyclerView adapter that shows the apps in the static AppRegistry.apps list as a logo and a
 * name, with Picasso loading each logo from its URL string. The category string is used only to
 * decide the item count. Each bind creates an AppMarketClickListener for that position, which
 * opens the app's store page when the logo is tapped.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;

import com.squareup.picasso.Picasso;

public class AppAdapter extends RecyclerView.Adapter {

    public Context context;
    public String category;

    public AppAdapter(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public int getItemCount() {
        // Example: with five apps loaded, category 3 shows three rows and any other category shows
        // five; with two loaded, both show two.
        if (category.matches("3")) {
            // at most three entries, never more than are loaded
            return Math.min(3, AppRegistry.apps.size());
        } else {
            return AppRegistry.apps.size();
        }
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img);
            nameView = itemView.findViewById(R.id.name);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        AppViewHolder viewHolder = (AppViewHolder) holder;
        viewHolder.nameView.setSelected(true);
        viewHolder.nameView.setText(AppRegistry.apps.get(position).appName);
        Picasso.get().load(AppRegistry.apps.get(position).getLogo()).into(viewHolder.imageView);
        // A new listener per bind ties the click to this position. The listener reads the list
        // again when clicked.
        viewHolder.imageView.setOnClickListener(new AppMarketClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad, parent, false);
        AppViewHolder holder = new AppViewHolder(view);

        return holder;
    }
}
