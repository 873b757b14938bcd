/*
 * Shows a three-column grid of apps alongside a button that goes on to StartActivity. On creation
 * it first checks whether any network reports CONNECTED; if none does and the shared AppRegistry
 * list is empty, it goes straight to StartActivity. Otherwise it prepares interstitial ads,
 * shuffles the shared list in place, and sets an AppAdapter built with the "All" label.
 */
package com.zentalix.allvillagemap.Model;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;
import com.zentalix.allvillagemap.activities.StartActivity;

import app.ads.ScreenAds;
import app.model.AppRegistry;
import app.model.AppAdapter;

import java.util.Collections;

public class ActivitySkip extends AppCompatActivity implements View.OnClickListener {

    public Button skipButton;
    public RecyclerView skipList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays false when the manager or its network array is null, and also when no entry is
        // CONNECTED.
        boolean isConnected = false;
        if (manager != null) {
            NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
            if (networkInfo != null) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // The loop stops at the first connected network, so one match is enough.
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                       isConnected = true;
                        break;
                    }
                }
            }
        }
        // With no connection and no apps loaded there is nothing to show, so the start screen is
        // opened in place of this one.
        if (!isConnected && AppRegistry.apps.isEmpty()) {
            startActivity(new Intent(ActivitySkip.this, StartActivity.class));
            finish();
            // Returning stops setContentView and the ad setup from running on an activity that is
            // already finishing.
            return;
        }


        // initialize is called before prepareInterstitial, the same order ActivityThanks uses.
        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);

        setContentView(R.layout.activity_skip);

        for (int i = 0; i < AppRegistry.apps.size(); i++) {
            Log.e("Jordan", "onCreate:Skip " + AppRegistry.apps.get(i).appName);
        }
        Log.e("Jordan", "onCreate:Skip " + AppRegistry.apps.size());

        /**
         * Getting of getViews
         * */
        skipButton = findViewById(R.id.btnSkip);
        skipList = findViewById(R.id.rvSkip);

        skipButton.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        skipList.setLayoutManager(layoutManager);

        // The shuffle changes the shared static list itself, so every later reader of
        // AppRegistry.apps sees the new order, including ActivityThanks positions.
        Collections.shuffle(AppRegistry.apps);
        AppAdapter appAdapter = new AppAdapter(this, "All");
        skipList.setAdapter(appAdapter);


    }


    @Override
    public void onClick(View v) {

        // Only btnSkip is handled, and any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.btnSkip:
                Intent start = new Intent(ActivitySkip.this, StartActivity.class);
                startActivity(start);
                // Finishing removes this screen, so pressing back from StartActivity leaves the
                // app instead of returning here.
                finish();
                break;

        }
    }


}
