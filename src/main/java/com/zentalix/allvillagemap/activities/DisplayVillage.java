/*
 * Lists the villages of one sub-district in a two-column grid and opens a map search for the one
 * tapped. onCreate takes the state, district and sub-district names from the intent and saves the
 * sub-district under "city" in the "villageMap" preferences. It then reads back the "dis" file
 * name that DisplaySub stored, so it relies on that screen having run first. It opens the same
 * district JSON asset, finds the entry whose cityName equals the sub-district, and copies the
 * string array kept under that name into villages. onItemClick tries the maps app, then any
 * viewer, then shows a toast.
 */
package com.zentalix.allvillagemap.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentalix.allvillagemap.R;

import app.ads.ScreenAds;
import app.ads.BannerAds;
import app.adapter.VillageListAdapter;
import app.callback.ItemClickCallback;
import app.decoration.GridSpacingDecoration;
import app.listener.DisplayVillageBackListener;
import app.data.CityItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplayVillage extends AppCompatActivity implements ItemClickCallback {

    public RecyclerView villageList;

    public Context context;

    public ImageView backArrow;


    public TextView subDistNameView;
    public String subDist;
    public String disName;
    public String stateName;
    /**
     * Holds village names only; each CityItem gets an empty code because the asset gives plain
     * strings here.
     */
    public ArrayList<CityItem> villages = new ArrayList<>();


    public VillageListAdapter adapter;

    @Override
    public void onItemClick(View view,int position) {

        // The query joins village, district and state with spaces before encoding. Village
        // "Rampur" in district "Hamirpur" of state "X" becomes q=Rampur%20Hamirpur%20X; a null
        // disName or stateName appears as the text "null".
        String url = "http://maps.google.co.in/maps?q="+Uri.encode(villages.get(position).name+" "+disName+" "+stateName);

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limiting the intent to the maps package makes startActivity throw
        // ActivityNotFoundException when that app is absent, which leads to the fallback.
        i.setPackage("com.google.android.apps.maps");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            try {
                // Without a package, any app that handles the http link, such as a browser, can
                // open the search.
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                startActivity(unrestrictedIntent);
            } catch (ActivityNotFoundException innerEx) {
                Toast.makeText(this,"Please install a map application",Toast.LENGTH_SHORT).show();
            }
        }
    }
    public void initViews() {
        backArrow = findViewById(R.id.back_arrow);
        subDistNameView = findViewById(R.id.sub_dis_name);
        villageList = findViewById(R.id.village_list);

        backArrow.setOnClickListener(new DisplayVillageBackListener(DisplayVillage.this));
    }

    @Override
    public void onBackPressed() {
        ScreenAds.finishAfterInterstitial(DisplayVillage.this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_village);
        initViews();
        context = getApplicationContext();

        FrameLayout mainContainer =  findViewById(R.id.MainContainer);
        FrameLayout squareLayout = findViewById(R.id.img_square);
        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);
        BannerAds.showSmallBanner(DisplayVillage.this, mainContainer, squareLayout);

        // With no extras, subDist stays null and the load below is skipped, leaving an empty grid.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            stateName = extras.getString("stateName");
            disName = extras.getString("disName");
            subDist = extras.getString("subDist");
            subDistNameView.setText(subDist);
        }

        if (subDist != null && !subDist.equals("")) {
            getSharedPreferences("villageMap", Context.MODE_PRIVATE).edit().putString("city", subDist).apply();

            String receivedDis = "";

            // If DisplaySub never stored "dis", the default "" makes the path "district/.json". If
            // that open fails, the IOException is caught and the grid stays empty.
            receivedDis = getSharedPreferences("villageMap", Context.MODE_PRIVATE).getString("dis", "");

            // The asset file uses the full name, the JSON key only the part before "-"
            String actualDis;
            if (receivedDis.contains("-")) {
                // Only the text before the first "-" is kept; "North-Sikkim" gives "North". A
                // district name that itself contains "-" would also be cut there.
                actualDis = receivedDis.split("-")[0];
            } else {

                actualDis = receivedDis;
            }
            JSONObject obj=new JSONObject();
            try {
                InputStream is = getAssets().open("district/"+receivedDis+".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                try {
                    obj = new JSONObject(new String(buffer, StandardCharsets.UTF_8));
                    JSONArray cityArray = obj.getJSONArray(actualDis);
                    for (int i = 0; i < cityArray.length(); i++) {
                        JSONObject jsonObj = (JSONObject)cityArray.get(i);
                        String cityName=jsonObj.getString("cityName");
                        // Match is exact and case-sensitive. Duplicate cityName entries would each
                        // append their villages.
                        if(cityName.equals(subDist)){
                            // Within the matching entry, the village list sits under a key equal
                            // to the sub-district name, not under a fixed key.
                            JSONArray villageArray = jsonObj.getJSONArray(subDist);
                            for (int j = 0; j < villageArray.length(); j++) {
                                villages.add(new CityItem(villageArray.getString(j), ""));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Created even when no villages were read, so a failed load shows an empty grid.
        adapter = new VillageListAdapter(context,villages,this);

        villageList.setAdapter(adapter);
        final GridLayoutManager lLayout = new GridLayoutManager(DisplayVillage.this, 2);
        int spanCount = 2;
        boolean includeEdge = true;
        // Same spacing as the sub-district screen: 8 dp rounded to pixels, for example 16 px at
        // density 2.0.
        villageList.addItemDecoration(
                new GridSpacingDecoration(
                        spanCount,
                        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()))
                        , includeEdge));
        villageList.setLayoutManager(lLayout);
        villageList.setHasFixedSize(true);
        villageList.setLayoutManager(lLayout);
        villageList.setItemAnimator(new DefaultItemAnimator());
    }
}
