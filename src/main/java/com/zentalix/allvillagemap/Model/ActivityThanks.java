/*
 * Exit screen with a single scrolling row of apps from the shared AppRegistry list, a large banner
 * ad, and a button that closes the app's activities. The inner ThanksAdapter reads each name and
 * logo straight from that static list at bind time. Its count and order therefore follow whatever
 * the list holds then, including any shuffle done by ActivitySkip.
 */
package com.zentalix.allvillagemap.Model;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;
import com.squareup.picasso.Picasso;

import app.ads.ScreenAds;
import app.ads.BannerAds;
import app.model.MarketClickListener;
import app.model.AppRegistry;

public class ActivityThanks extends AppCompatActivity implements View.OnClickListener {

    public Button exitButton;
    public FrameLayout squareContainer, mainContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        RecyclerView recyclerView = findViewById(R.id.rvList);
        ThanksAdapter adapter = new ThanksAdapter();

        // A span count of 1 with HORIZONTAL orientation gives one row that scrolls sideways.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        squareContainer = findViewById(R.id.img_square);
        mainContainer = findViewById(R.id.MainContainer);


        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);

        // The banner receives both containers, which are looked up just above, so this call must
        // stay after those findViewById calls.
        BannerAds.showLargeBanner(this, mainContainer, squareContainer);

        /**
         * Getting of getViews
         * */

        exitButton = findViewById(R.id.btnExit);

        exitButton.setOnClickListener(this);

    }


    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnExit:
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, instead of only this screen.
                finishAffinity();

                break;

        }
    }

    /**
     * Inner, non-static class, so each instance holds the enclosing activity, which is also
     * exposed as owner.
     */
    public class ThanksAdapter extends RecyclerView.Adapter<ThanksAdapter.ThanksViewHolder> {
        public ActivityThanks owner = ActivityThanks.this;

        @NonNull
        @Override
        public ThanksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_thanks, parent, false);
            return new ThanksViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ThanksViewHolder holder, final int position) {
            // Selecting the text view is what lets a marquee ellipsize setting scroll long names.
            holder.nameView.setSelected(true);
            holder.nameView.setText(AppRegistry.apps.get(position).appName);
            // Picasso loads the logo asynchronously; binding a recycled holder starts a new
            // request for the same image view.
            Picasso.get().
                    load(AppRegistry.apps.get(position).getLogo())
                    .into(holder.image);
            // The listener receives this adapter and the position as it stood at bind time.
            holder.image.setOnClickListener(new MarketClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // The size is read live, so it reflects whatever the shared list holds when the
            // RecyclerView asks.
            return AppRegistry.apps.size();
        }

        public class ThanksViewHolder extends RecyclerView.ViewHolder {

            public ImageView image;
            public TextView nameView;

            /**
             * The image and name views are looked up once per holder and then reused on every
             * bind.
             */
            public ThanksViewHolder(View v) {
                super(v);

                image = v.findViewById(R.id.img);
                nameView = v.findViewById(R.id.name);
            }
        }
    }


}
