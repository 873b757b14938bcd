/*
 * Shows the sub-districts of one district as a two-column grid and opens the village screen for
 * the one tapped. onCreate takes the state and district names from the launching intent and works
 * out the asset file name, adding a state suffix for names listed in specialDistricts. It stores
 * that name under "dis" in the "villageMap" preferences, parses the JSON asset into subDistricts
 * and hands the list to SubListAdapter. DisplayVillage reads "dis" back to open the same file, so
 * the lookup in onCreate must run before any tap.
 */
package com.zentalix.allvillagemap.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentalix.allvillagemap.R;

import app.ads.ScreenAds;
import app.ads.BannerAds;
import app.adapter.SubListAdapter;
import app.callback.ItemClickCallback;
import app.decoration.GridSpacingDecoration;
import app.listener.DisplaySubBackListener;
import app.data.CityItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DisplaySub extends AppCompatActivity implements ItemClickCallback {

    public ImageView backArrow;

    public Context context;

    public TextView distNameView;
    public String disName;
    public String stateName;
    /**
     * Filled only in onCreate from the district asset; the same list object goes to the adapter,
     * so a grid position indexes it directly.
     */
    public ArrayList<CityItem> subDistricts = new ArrayList<>();


    public SubListAdapter adapter;

    public RecyclerView subDistrictList;

    // District names shared by several states; these get a "-<state>" suffix
    public String specialDistricts[] = {"Aurangabad", "Bilaspur", "East", "Hamirpur", "North", "Raigarh", "South", "West"};

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter built over subDistricts, so get(position) is the tapped
        // row; state and district names are passed on unchanged for the next screen's map query.
        Intent i = new Intent(DisplaySub.this, DisplayVillage.class);
        i.putExtra("stateName", stateName);
        i.putExtra("disName", disName);
        i.putExtra("subDist", subDistricts.get(position).name);
        startActivity(i);
    }

    public void initViews() {
        backArrow = findViewById(R.id.back_arrow);
        distNameView = findViewById(R.id.dist_name);
        subDistrictList = findViewById(R.id.sub_dis_list);

        backArrow.setOnClickListener(new DisplaySubBackListener(DisplaySub.this));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity is not finished here; leaving is handed to
        // ScreenAds.finishAfterInterstitial.
        ScreenAds.finishAfterInterstitial(DisplaySub.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_sub);

        initViews();
        context = getApplicationContext();
        FrameLayout mainContainer =  findViewById(R.id.MainContainer);
        FrameLayout squareLayout = findViewById(R.id.img_square);
        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);
        BannerAds.showSmallBanner(DisplaySub.this, mainContainer, squareLayout);

        // With no extras, stateName and disName stay null and the title text is left as the layout
        // sets it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            stateName = extras.getString("stateName");
            disName = extras.getString("disName");
            distNameView.setText(disName);
        }

        String receivedStateName = getIntent().getStringExtra("stateName");

        String oldStateName = "";

        // A missing or empty "stateName" extra skips loading entirely, leaving subDistricts empty
        // and the grid blank.
        if (receivedStateName != null && !receivedStateName.equals("")) {

            // The suffix uses the state saved in preferences, not this intent's stateName. For
            // example, disName "North" with a stored "Sikkim" gives disFile "North-Sikkim"; with
            // nothing stored it gives "North-".
            oldStateName = getSharedPreferences("villageMap", Context.MODE_PRIVATE).getString("stateName", "");
            String disFile = disName;
            for (String special : specialDistricts) {
                if (special.equals(disName)) {
                    disFile = disName + "-" + oldStateName;
                }
            }

            SharedPreferences prefsCity = getSharedPreferences("villageMap", MODE_PRIVATE);
            // DisplayVillage opens its asset by this stored "dis" value, so it must match the file
            // read below.
            prefsCity.edit().putString("dis", disFile).apply();
            JSONObject obj=new JSONObject();
            try {
                // The asset is named disFile and its top-level JSON key is disName, so
                // "district/Aurangabad-Bihar.json" must hold an "Aurangabad" array.
                InputStream is = getAssets().open("district/"+disFile+".json");
                // available() is taken as the whole file size and read in one call, so the buffer
                // holds the full asset text.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                try {
                    obj = new JSONObject(new String(buffer, StandardCharsets.UTF_8));
                    // If the key is absent, getJSONArray throws; the JSONException is caught and
                    // the grid stays empty.
                    JSONArray cityArray = obj.getJSONArray(disName);
                    for (int i = 0; i < cityArray.length(); i++) {
                        JSONObject jsonObj = (JSONObject)cityArray.get(i);
                        // Each element needs both "cityName" and "cityCode". A missing key throws
                        // at that element, keeping only the items added before it.
                        subDistricts.add(new CityItem(jsonObj.getString("cityName"), jsonObj.getString("cityCode")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Built even when loading failed, so an empty list gives an empty grid rather than a
        // crash.
        adapter = new SubListAdapter(context,subDistricts,this);

        subDistrictList.setAdapter(adapter);
        final GridLayoutManager lLayout = new GridLayoutManager(DisplaySub.this, 2);
        int spanCount = 2;
        int spacing = 8;
        boolean includeEdge = true;
        // 8 dp is converted to whole pixels before use; at a display density of 2.0 this gives 16
        // px of spacing, with outer edges included.
        subDistrictList.addItemDecoration(
                new GridSpacingDecoration(
                        spanCount,
                        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics()))
                        , includeEdge));
        subDistrictList.setLayoutManager(lLayout);
        subDistrictList.setHasFixedSize(true);
        subDistrictList.setLayoutManager(lLayout);
        subDistrictList.setItemAnimator(new DefaultItemAnimator());
    }

}
