/*
 * Shows a two-column grid of states read from the bundled country.json asset, and opens
 * DisplayCity for the one tapped. onCreate sets up the ads and views, parses each JSON object into
 * a CityItem in stateItems, gives each item a drawable by position through assignStateImages, and
 * builds a separate list of StateItem entries in loadStates. The same stateItems list backs the
 * StateListAdapter and is indexed by onItemClick, so a grid position and a list position always
 * refer to the same state. The hardware back key goes through ScreenAds, while the on-screen arrow
 * is handled by StateListBackListener.
 */
package com.zentalix.allvillagemap.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentalix.allvillagemap.R;

import app.ads.ScreenAds;
import app.ads.BannerAds;
import app.listener.StateListBackListener;
import app.adapter.StateListAdapter;
import app.callback.ItemClickCallback;
import app.data.CityItem;
import app.maps.core.model.StateItem;
import app.decoration.GridSpacingDecoration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ItemClickCallback and hands itself to StateListAdapter as the third constructor
 * argument, which is how taps on grid cells can reach onItemClick.
 */
public class StateList extends AppCompatActivity implements ItemClickCallback {
    /**
     * Items shown in the grid, in the order of country.json; this exact list object is passed to
     * the adapter, so its indexes are the adapter positions that onItemClick receives.
     */
    public List<CityItem> stateItems = new ArrayList<CityItem>();

    public RecyclerView statesList;
    public ImageView backArrow;

    /**
     * Filled by loadStates with one StateItem per state or territory, each carrying an id, a
     * drawable, a display name and that state's string array.
     */
    public List<StateItem> states;

    public StateListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_state_list);

        FrameLayout stripAdContainer = findViewById(R.id.MainContainer);
        FrameLayout img_square = findViewById(R.id.img_square);

        // Ad set-up runs before any view work; the interstitial is prepared at start-up, and
        // onBackPressed later passes finishing to ScreenAds.finishAfterInterstitial.
        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);

        BannerAds.showSmallBanner(this, stripAdContainer, img_square);

        backArrow = findViewById(R.id.back_arrow);
        statesList = findViewById(R.id.states_list);

        // Must be created before loadStates runs, because loadStates starts by calling clear on
        // this list and would fail on null.
        states = new ArrayList<StateItem>();

        try
        {
            InputStream is = getAssets().open("country.json");

            // The buffer is sized from available(), and the whole asset is then read into it in
            // one call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            try
            {
                // Decodes the bytes as UTF-8 and expects a top-level array whose elements are
                // objects with string fields stateName and stateCode; a missing field makes
                // getString throw.
                JSONArray jarray = new JSONArray(new String(buffer,"UTF-8"));
                for (int i = 0; i < jarray.length(); i++)
                {
                    JSONObject object = (JSONObject)jarray.get(i);
                    stateItems.add(new CityItem(object.getString("stateName"), object.getString("stateCode")));
                }
            } catch (JSONException e)
            {
                // A JSONException ends the loop early, but CityItems added before the bad element
                // stay in stateItems and are still shown.
                e.printStackTrace();
            }

        } catch (IOException ex)
        {
            // If the asset cannot be opened or read, stateItems stays empty, the steps below still
            // run and the grid shows no cells rather than the activity crashing.
            ex.printStackTrace();
        }

        // Must come after parsing, since images are matched to items purely by index in
        // stateItems.
        assignStateImages(stateItems);
        loadStates();

        adapter = new StateListAdapter(StateList.this, stateItems, StateList.this);

        GridLayoutManager layoutmanager = new GridLayoutManager(StateList.this, 2);

        statesList.setLayoutManager(layoutmanager);
        // Converts 10 dp to whole pixels for the spacing, for example 20 px on a screen with
        // density 2.0 or 30 px at density 3.0; the span count of 2 matches the two columns of the
        // GridLayoutManager.
        statesList.addItemDecoration(new GridSpacingDecoration(2, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())), true));
        statesList.setItemAnimator(new DefaultItemAnimator());
        statesList.setAdapter(adapter);

        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip
        // re-measuring itself when items change.
        statesList.setHasFixedSize(true);

        statesList.setLayoutManager(layoutmanager);
        statesList.setItemAnimator(new DefaultItemAnimator());
        statesList.setAdapter(adapter);

        // The on-screen arrow is handled by StateListBackListener, separately from the hardware
        // back key handled in onBackPressed.
        backArrow.setOnClickListener(new StateListBackListener(StateList.this));
    }

    @Override
    public void onItemClick(View v, int position)
    {
        // Reads the name from stateItems at the tapped position and passes it to DisplayCity under
        // the key stateName; the position is valid because the adapter was built on this same
        // list.
        Intent intent = new Intent(StateList.this, DisplayCity.class);
        intent.putExtra("stateName", stateItems.get(position).name);
        startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback runs only when the activity handles configuration changes itself, so
        // onCreate is not repeated and the grid keeps the state it already has; neither
        // orientation branch takes further action.
        switch (newConfig.orientation)
        {
            case Configuration.ORIENTATION_LANDSCAPE:

                break;
            case Configuration.ORIENTATION_PORTRAIT:

                break;
        }
    }

    // Gives each item the drawable at the same index in stateImages
    public void assignStateImages(List<CityItem> l){

        // Pairs item i with stateImages[i] for every i below both sizes; for example the item at
        // index 2 gets the third drawable, and with 36 items only indexes 0 to 34 get one, leaving
        // index 35 with whatever imageRes it already held.
        for(int i = 0; i < l.size(); i++) {
            for (int j = 0; j < stateImages.length; j++) {
                if(i == j){
                    l.get(i).imageRes = stateImages[j];
                }
            }
        }
    }

    /**
     * Holds 35 drawables whose order must follow the entries of country.json, because
     * assignStateImages matches them by position, not by name or code.
     */
    public int[] stateImages =
            {R.drawable.andaman, R.drawable.adp, R.drawable.ap, R.drawable.assam, R.drawable.bihar, R.drawable.chandigarh, R.drawable.chhattisgarh, R.drawable.dnh, R.drawable.diu_daman, R.drawable.goa, R.drawable.gujarat,
                    R.drawable.haryana, R.drawable.hp, R.drawable.jnk, R.drawable.jharkhand, R.drawable.karnataka, R.drawable.kerala, R.drawable.laksh, R.drawable.mp, R.drawable.mh, R.drawable.manipur, R.drawable.meghalaya,
                    R.drawable.mizoram, R.drawable.nagaland, R.drawable.delhi, R.drawable.odisha, R.drawable.pudu, R.drawable.punjab, R.drawable.rajasthan, R.drawable.sikkim, R.drawable.tn, R.drawable.tripura, R.drawable.up, R.drawable.uttrarakhand,
                    R.drawable.wb};


    public void loadStates() {
        // Clearing first means a repeated call rebuilds the list instead of doubling it; entries
        // then get ids 1 to 36 in the order they are added, and each string array is copied into
        // an ArrayList because Arrays.asList alone would give a fixed-size list.
        states.clear();

        // UP
        StateItem stateUP = new StateItem(1, R.drawable.up, getResources().getString(R.string.up), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.up))));
        states.add(stateUP);

        // MH
        StateItem stateMH = new StateItem(2, R.drawable.mh, getResources().getString(R.string.mh), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.maharashtra))));
        states.add(stateMH);

        // Bihar
        StateItem bihar = new StateItem(3, R.drawable.bihar, getResources().getString(R.string.bihar), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.bihar))));
        states.add(bihar);

        // Delhi
        StateItem delhi = new StateItem(4, R.drawable.delhi, getResources().getString(R.string.delhi), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.delhi))));
        states.add(delhi);

        // Punjab
        StateItem punjab = new StateItem(5, R.drawable.punjab, getResources().getString(R.string.punjab), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.punjab))));
        states.add(punjab);

        // Gujarat
        StateItem gujarat = new StateItem(6, R.drawable.gujarat, getResources().getString(R.string.gujarat), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.gujarat))));
        states.add(gujarat);

        // Rajasthan
        StateItem rajasthan = new StateItem(7, R.drawable.rajasthan, getResources().getString(R.string.rajasthan), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.rajasthan))));
        states.add(rajasthan);

        // Himanchal Pradesh
        StateItem himanchal = new StateItem(8, R.drawable.hp, getResources().getString(R.string.himachal), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.himachal_pradesh))));
        states.add(himanchal);

        // West Bengal
        StateItem wb = new StateItem(9, R.drawable.wb, getResources().getString(R.string.wb), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.west_bengal))));
        states.add(wb);

        // Uttaranchal
        StateItem uttaran = new StateItem(10, R.drawable.uttrarakhand, getResources().getString(R.string.uttaranchal), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.uttaranchal))));
        states.add(uttaran);

        // Chhattisgarh
        StateItem chhattis = new StateItem(11, R.drawable.chhattisgarh, getResources().getString(R.string.chhattis), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.chhattisgarh))));
        states.add(chhattis);

        // MP
        StateItem mp = new StateItem(12, R.drawable.mp, getResources().getString(R.string.mp), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.madhya_pradesh))));
        states.add(mp);

        // Haryana
        StateItem haryana = new StateItem(13, R.drawable.haryana, getResources().getString(R.string.haryana), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.haryana))));
        states.add(haryana);

        // Chandigarh
        StateItem chandigarh = new StateItem(14, R.drawable.chandigarh, getResources().getString(R.string.chandigarh), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.chandigarh))));
        states.add(chandigarh);

        // JNK
        StateItem jnk = new StateItem(15, R.drawable.jnk, getResources().getString(R.string.jnk), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.jammu_k))));
        states.add(jnk);

        // Jharkhand
        StateItem jhark = new StateItem(16, R.drawable.jharkhand, getResources().getString(R.string.jharkhand), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.jharkhand))));
        states.add(jhark);

        // TN
        StateItem tn = new StateItem(17, R.drawable.tn, getResources().getString(R.string.tn), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.tamilnadu))));
        states.add(tn);

        // Pondicherry
        StateItem pudu = new StateItem(18, R.drawable.pudu, getResources().getString(R.string.pondi), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.pondicherry))));
        states.add(pudu);

        // Karnataka
        StateItem karnataka = new StateItem(19, R.drawable.karnataka, getResources().getString(R.string.karnataka), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.karnataka))));
        states.add(karnataka);

        // kerala
        StateItem kerala = new StateItem(20, R.drawable.kerala, getResources().getString(R.string.kerala), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.kerala))));
        states.add(kerala);

        // ANDHRA PRADESH
        StateItem ap = new StateItem(21, R.drawable.adp, getResources().getString(R.string.andhrap), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.andhrapradesh))));
        states.add(ap);

        // TELANGANA
        StateItem tl = new StateItem(22, R.drawable.telangana, getResources().getString(R.string.telengana), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.telangana))));
        states.add(tl);

        // ARUNACHAL PRADESH
        StateItem arunachal = new StateItem(23, R.drawable.ap, getResources().getString(R.string.arunachal), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.arunachal))));
        states.add(arunachal);

        // ASSAM
        StateItem assam = new StateItem(24, R.drawable.assam, getResources().getString(R.string.assam), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.assam))));
        states.add(assam);

        // TRIPURA
        StateItem tripura = new StateItem(25, R.drawable.tripura, getResources().getString(R.string.tripura), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.tripura))));
        states.add(tripura);

        // MANIPUR
        StateItem manipur = new StateItem(26, R.drawable.manipur, getResources().getString(R.string.manipur), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.manipur))));
        states.add(manipur);

        // MEGHALAYA
        StateItem meghalaya = new StateItem(27, R.drawable.meghalaya, getResources().getString(R.string.meghalaya), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.meghalaya))));
        states.add(meghalaya);

        // MIZORAM
        StateItem mizoram = new StateItem(28, R.drawable.mizoram, getResources().getString(R.string.mizoram), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.mizoram))));
        states.add(mizoram);

        // NAGALAND
        StateItem nagaland = new StateItem(29, R.drawable.nagaland, getResources().getString(R.string.nagaland), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.nagaland))));
        states.add(nagaland);

        // ODISHA
        StateItem orissa = new StateItem(30, R.drawable.odisha, getResources().getString(R.string.orissa), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.orissa))));
        states.add(orissa);

        // SIKKIM
        StateItem sikkim = new StateItem(31, R.drawable.sikkim, getResources().getString(R.string.sikkim), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.sikkim))));
        states.add(sikkim);

        // ANDAMAN
        StateItem andaman = new StateItem(32, R.drawable.andaman, getResources().getString(R.string.andamans), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.andaman))));
        states.add(andaman);

        // GOA
        StateItem goa = new StateItem(33, R.drawable.goa, getResources().getString(R.string.goa), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.goa))));
        states.add(goa);

        // DAMAN AND DIU
        StateItem damandiu = new StateItem(34, R.drawable.diu_daman, getResources().getString(R.string.daman), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.damananddiu))));
        states.add(damandiu);

        // D and N HAVELI
        StateItem dadra = new StateItem(35, R.drawable.dnh, getResources().getString(R.string.dadra), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.dadranagar))));
        states.add(dadra);

        // LAKSHDWEEP
        StateItem laksh = new StateItem(36, R.drawable.laksh, getResources().getString(R.string.lakshadweep), new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.lakshadweep))));
        states.add(laksh);
    }

    @Override
    public void onBackPressed() {
        // Back goes to ScreenAds.finishAfterInterstitial instead of super.onBackPressed(), so the
        // default finish does not happen here.
        ScreenAds.finishAfterInterstitial(StateList.this);
    }
}
