/*
 * Shows the districts of one Indian state as a two-column grid and opens the next screen for a
 * tapped district. onCreate sets the layout, binds the views, starts the banner and interstitial
 * ads, and then reads "stateName" from the intent extras. For a non-empty name it stores the name
 * in preferences, reads the asset "<stateName>.json" and turns each entry into a CityItem in
 * cities. That same list object goes to CityListAdapter, which reports taps back through
 * onItemClick; the tapped position indexes cities, and the state and district names are passed on
 * to DisplaySub. Back presses are routed through ScreenAds rather than the default finish.
 */
package com.zentalix.allvillagemap.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;

import app.ads.BannerAds;
import app.adapter.CityListAdapter;
import app.listener.DisplayCityBackListener;
import app.callback.ItemClickCallback;
import app.data.CityItem;
import app.decoration.GridSpacingDecoration;

import app.ads.ScreenAds;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ItemClickCallback: the adapter is built with this activity as its callback, so
 * taps on grid cells arrive in onItemClick with a position into cities.
 */
public class DisplayCity extends AppCompatActivity implements ItemClickCallback, View.OnClickListener {

    public RecyclerView cityList;
    public CityListAdapter cityAdapter;
    public Context appContext;
    public ImageView backArrow;
    /**
     * Filled only in onCreate, in the order the entries appear in the JSON array. The same list
     * object is handed to the adapter, so onItemClick can look up a tapped position here directly.
     */
    public ArrayList<CityItem> cities = new ArrayList<>();
    /**
     * This and the other per-state URL arrays stay null until initViews loads them from
     * string-array resources.
     */
    public String[] upUrls;
    public String[] mhUrls;
    public String[] biharUrls;
    public String[] delhiUrls;
    public String[] punjabUrls;
    public String[] gujaratUrls;
    public String[] rajasthanUrls;
    public String[] himachalUrls;
    public String[] wbUrls;
    public String[] uttranchalUrls;
    public String[] chandigarhUrls;
    public String[] chhattisgarhUrls;
    public String[] mpUrls;
    public String[] haryanaUrls;
    public String[] jnkUrls;
    public String[] jharkhandUrls;
    public String[] tnUrls;
    public String[] pondicherryUrls;
    public String[] karnatakaUrls;
    public String[] keralaUrls;
    public String[] apUrls;
    public String[] telanganaUrls;
    public String[] arunachalUrls;
    public String[] assamUrls;
    public String[] tripuraUrls;
    public String[] manipurUrls;
    public String[] meghalayaUrls;
    public String[] mizoramUrls;
    public String[] nagalandUrls;
    public String[] orissaUrls;
    public String[] sikkimUrls;
    public String[] andamansUrls;
    public String[] goaUrls;
    public String[] damanUrls;
    public String[] dadraUrls;
    public String[] lakshUrls;
    /**
     * Starts as "" and is replaced by the "stateName" extra. The same value serves as the header
     * text, the asset file name, the top-level JSON key, a stored preference and an extra for
     * DisplaySub, so all of these must agree on one spelling.
     */
    public String stateName = "";
    public TextView stateNameView;

    // Picks the URL array of the state, matched by its English or a local spelling; the result is not kept.
    public void selectStateUrls(String stateName) {
        // Branches are tested top to bottom with equalsIgnoreCase, and the first match wins. Each
        // branch compares against four spellings: an English name and three others. A name that
        // matches no branch, "" included, passes through every test and changes nothing.
        if (stateName.equalsIgnoreCase("UP") || stateName.equalsIgnoreCase("उत्तर प्रदेश") || stateName.equalsIgnoreCase("यूपी") || stateName.equalsIgnoreCase("உ.பி.")) {
            String[] selectCurrentCityLinks = upUrls;
        } else if (stateName.equalsIgnoreCase("Maharashtra") || stateName.equalsIgnoreCase("महाराष्ट्र") || stateName.equalsIgnoreCase("महाराष्ट्र") || stateName.equalsIgnoreCase("மகாராஷ்டிரா")) {
            String[] selectCurrentCityLinks = mhUrls;
        } else if (stateName.equalsIgnoreCase("Bihar") || stateName.equalsIgnoreCase("बिहार") || stateName.equalsIgnoreCase("बिहार") || stateName.equalsIgnoreCase("பீகார்")) {
            String[] selectCurrentCityLinks = biharUrls;
        } else if (stateName.equalsIgnoreCase("Delhi") || stateName.equalsIgnoreCase("दिल्ली") || stateName.equalsIgnoreCase("दिल्ली") || stateName.equalsIgnoreCase("தில்லி")) {
            String[] selectCurrentCityLinks = delhiUrls;
        } else if (stateName.equalsIgnoreCase("Punjab") || stateName.equalsIgnoreCase("पंजाब") || stateName.equalsIgnoreCase("पंजाब") || stateName.equalsIgnoreCase("பஞ்சாப்")) {
            String[] selectCurrentCityLinks = punjabUrls;
        } else if (stateName.equalsIgnoreCase("Gujarat") || stateName.equalsIgnoreCase("गुजरात") || stateName.equalsIgnoreCase("குஜராத்") || stateName.equalsIgnoreCase("गुजरात")) {
            String[] selectCurrentCityLinks = gujaratUrls;
        } else if (stateName.equalsIgnoreCase("Rajasthan") || stateName.equalsIgnoreCase("राजस्थान") || stateName.equalsIgnoreCase("राजस्थान") || stateName.equalsIgnoreCase("ராஜஸ்தான்")) {
            String[] selectCurrentCityLinks = rajasthanUrls;
        } else if (stateName.equalsIgnoreCase("Himachal Pradesh") || stateName.equalsIgnoreCase("हिमाचल प्रदेश") || stateName.equalsIgnoreCase("हिमाचल प्रदेश") || stateName.equalsIgnoreCase("ஹிமாச்சல பிரதேசம்")) {
            String[] selectCurrentCityLinks = himachalUrls;
        } else if (stateName.equalsIgnoreCase("West Bengal") || stateName.equalsIgnoreCase("पश्चिम बंगाल") || stateName.equalsIgnoreCase("पश्चिम बंगाल") || stateName.equalsIgnoreCase("மேற்கு வங்கம்")) {
            String[] selectCurrentCityLinks = wbUrls;
        } else if (stateName.equalsIgnoreCase("Uttaranchal") || stateName.equalsIgnoreCase("उत्तरांचल") || stateName.equalsIgnoreCase("उत्तरांचल") || stateName.equalsIgnoreCase("உத்தராஞ்சல்")) {
            String[] selectCurrentCityLinks = uttranchalUrls;
        } else if (stateName.equalsIgnoreCase("Chhattisgarh") || stateName.equalsIgnoreCase("\u091b\u0924\u094d\u0924\u0940\u0938\u0917\u0922\u093c") || stateName.equalsIgnoreCase("छत्तीसगड") || stateName.equalsIgnoreCase("சத்தீஸ்கர்")) {
            String[] selectCurrentCityLinks = chhattisgarhUrls;
        } else if (stateName.equalsIgnoreCase("Madhya Pradesh") || stateName.equalsIgnoreCase("मध्य प्रदेश") || stateName.equalsIgnoreCase("मध्य प्रदेश") || stateName.equalsIgnoreCase("மத்தியப் பிரதேசம்")) {
            String[] selectCurrentCityLinks = mpUrls;
        } else if (stateName.equalsIgnoreCase("Haryana") || stateName.equalsIgnoreCase("हरयाणा") || stateName.equalsIgnoreCase("हरियाणा") || stateName.equalsIgnoreCase("அரியானா")) {
            String[] selectCurrentCityLinks = haryanaUrls;
        } else if (stateName.equalsIgnoreCase("Chandigarh") || stateName.equalsIgnoreCase("\u091a\u0902\u0921\u0940\u0917\u0922\u093c") || stateName.equalsIgnoreCase("चंदीगड") || stateName.equalsIgnoreCase("சண்டிகர்")) {
            String[] selectCurrentCityLinks = chandigarhUrls;
        } else if (stateName.equalsIgnoreCase("Jammu and Kashmir") || stateName.equalsIgnoreCase("जम्मू और कश्मीर") || stateName.equalsIgnoreCase("जम्मू-काश्मीर") || stateName.equalsIgnoreCase("ஜம்மு மற்றும் காஷ்மீர்")) {
            String[] selectCurrentCityLinks = jnkUrls;
        } else if (stateName.equalsIgnoreCase("Jharkhand") || stateName.equalsIgnoreCase("झारखंड") || stateName.equalsIgnoreCase("झारखंड") || stateName.equalsIgnoreCase("ஜார்கண்ட்")) {
            String[] selectCurrentCityLinks = jharkhandUrls;
        } else if (stateName.equalsIgnoreCase("Tamil Nadu") || stateName.equalsIgnoreCase("तमिलनाडु") || stateName.equalsIgnoreCase("तमिळनाडु") || stateName.equalsIgnoreCase("தமிழ்நாடு")) {
            String[] selectCurrentCityLinks = tnUrls;
        } else if (stateName.equalsIgnoreCase("Pondicherry") || stateName.equalsIgnoreCase("पांडिचेरी") || stateName.equalsIgnoreCase("पांडिचेरी") || stateName.equalsIgnoreCase("பாண்டிச்சேரி")) {
            String[] selectCurrentCityLinks = pondicherryUrls;
        } else if (stateName.equalsIgnoreCase("Karnataka") || stateName.equalsIgnoreCase("कर्नाटक") || stateName.equalsIgnoreCase("कर्नाटक") || stateName.equalsIgnoreCase("கர்நாடக")) {
            String[] selectCurrentCityLinks = karnatakaUrls;
        } else if (stateName.equalsIgnoreCase("Kerala") || stateName.equalsIgnoreCase("केरल") || stateName.equalsIgnoreCase("केरळ") || stateName.equalsIgnoreCase("கேரளா")) {
            String[] selectCurrentCityLinks = keralaUrls;
        } else if (stateName.equalsIgnoreCase("Andhra Pradesh") || stateName.equalsIgnoreCase("आंध्र प्रदेश") || stateName.equalsIgnoreCase("आंध्र प्रदेश") || stateName.equalsIgnoreCase("ஆந்திரப் பிரதேசம்")) {
            String[] selectCurrentCityLinks = apUrls;
        } else if (stateName.equalsIgnoreCase("Telangana") || stateName.equalsIgnoreCase("तेलंगाना") || stateName.equalsIgnoreCase("तेलंगाना") || stateName.equalsIgnoreCase("தெலுங்கானா")) {
            String[] selectCurrentCityLinks = telanganaUrls;
        } else if (stateName.equalsIgnoreCase("Arunachal Pradesh") || stateName.equalsIgnoreCase("अरुणाचल प्रदेश") || stateName.equalsIgnoreCase("अरुणाचल प्रदेश") || stateName.equalsIgnoreCase("அருணாச்சல பிரதேசம்")) {
            String[] selectCurrentCityLinks = arunachalUrls;
        } else if (stateName.equalsIgnoreCase("Assam") || stateName.equalsIgnoreCase("असम") || stateName.equalsIgnoreCase("आसाम") || stateName.equalsIgnoreCase("அசாம்")) {
            String[] selectCurrentCityLinks = assamUrls;
        } else if (stateName.equalsIgnoreCase("Tripura") || stateName.equalsIgnoreCase("त्रिपुरा") || stateName.equalsIgnoreCase("त्रिपुरा") || stateName.equalsIgnoreCase("திரிபுரா")) {
            String[] selectCurrentCityLinks = tripuraUrls;
        } else if (stateName.equalsIgnoreCase("Manipur") || stateName.equalsIgnoreCase("मणिपुर") || stateName.equalsIgnoreCase("मणिपूर") || stateName.equalsIgnoreCase("மணிப்பூர்")) {
            String[] selectCurrentCityLinks = manipurUrls;
        } else if (stateName.equalsIgnoreCase("Meghalaya") || stateName.equalsIgnoreCase("मेघालय") || stateName.equalsIgnoreCase("मेघालय") || stateName.equalsIgnoreCase("மேகாலயா")) {
            String[] selectCurrentCityLinks = meghalayaUrls;
        } else if (stateName.equalsIgnoreCase("Mizoram") || stateName.equalsIgnoreCase("मिजोरम") || stateName.equalsIgnoreCase("मिझोरम") || stateName.equalsIgnoreCase("\u0bae\u0bbf\u0b9a\u0bc7\u0bbe\u0bb0\u0bae\u0bcd")) {
            String[] selectCurrentCityLinks = mizoramUrls;
        } else if (stateName.equalsIgnoreCase("Nagaland") || stateName.equalsIgnoreCase("नगालैंड") || stateName.equalsIgnoreCase("नागालँड") || stateName.equalsIgnoreCase("நாகாலாந்து")) {
            String[] selectCurrentCityLinks = nagalandUrls;
        } else if (stateName.equalsIgnoreCase("Orissa") || stateName.equalsIgnoreCase("ओडिशा") || stateName.equalsIgnoreCase("उडीसा") || stateName.equalsIgnoreCase("ஒரிசா")) {
            String[] selectCurrentCityLinks = orissaUrls;
        } else if (stateName.equalsIgnoreCase("Sikkim") || stateName.equalsIgnoreCase("सिक्किम") || stateName.equalsIgnoreCase("सिक्किम") || stateName.equalsIgnoreCase("சிக்கிம்")) {
            String[] selectCurrentCityLinks = sikkimUrls;
        } else if (stateName.equalsIgnoreCase("Andamans Nicobars") || stateName.equalsIgnoreCase("अंडमान निकोबार") || stateName.equalsIgnoreCase("अंडमान निकोबार") || stateName.equalsIgnoreCase("அந்தமான் நிக்கோபார்")) {
            String[] selectCurrentCityLinks = andamansUrls;
        } else if (stateName.equalsIgnoreCase("Goa") || stateName.equalsIgnoreCase("गोवा") || stateName.equalsIgnoreCase("गोवा") || stateName.equalsIgnoreCase("\u0b95\u0bc7\u0bbe\u0bb5\u0bbe")) {
            String[] selectCurrentCityLinks = goaUrls;
        } else if (stateName.equalsIgnoreCase("Daman and Diu") || stateName.equalsIgnoreCase("दमन और दीव") || stateName.equalsIgnoreCase("दमण आणि दीव") || stateName.equalsIgnoreCase("தமன் மற்றும் தியூ")) {
            String[] selectCurrentCityLinks = damanUrls;
        } else if (stateName.equalsIgnoreCase("Dadra and Nagar Haveli") || stateName.equalsIgnoreCase("दादरा और नगर हवेली") || stateName.equalsIgnoreCase("दादरा आणि नगर हवेली") || stateName.equalsIgnoreCase("தாத்ரா மற்றும் நகர் ஹவேலி")) {
            String[] selectCurrentCityLinks = dadraUrls;
        } else if (stateName.equalsIgnoreCase("Lakshadweep") || stateName.equalsIgnoreCase("लक्षद्वीप") || stateName.equalsIgnoreCase("लक्षद्वीप") || stateName.equalsIgnoreCase("இலட்சத்தீவுகள்")) {
            String[] selectCurrentCityLinks = lakshUrls;
        }
    }

    /**
     * Must run after setContentView: the findViewById lookups only find these views once the
     * layout has been inflated, and onCreate later uses stateNameView and cityList without a null
     * check.
     */
    public void initViews() {
        backArrow = findViewById(R.id.back_arrow);
        stateNameView = findViewById(R.id.state_name);
        getResources().getStringArray(R.array.weburl);
        getResources().getStringArray(R.array.states);
        cityList = findViewById(R.id.city_list);
        // Every state's array is loaded here, whichever state this screen will show.
        upUrls = getResources().getStringArray(R.array.up_urls);
        mhUrls = getResources().getStringArray(R.array.mh_urls);
        biharUrls = getResources().getStringArray(R.array.bihar_urls);
        delhiUrls = getResources().getStringArray(R.array.delhi_urls);
        punjabUrls = getResources().getStringArray(R.array.punjab_urls);
        gujaratUrls = getResources().getStringArray(R.array.gujarat_urls);
        rajasthanUrls = getResources().getStringArray(R.array.rajasthan_urls);
        himachalUrls = getResources().getStringArray(R.array.himachal_urls);
        wbUrls = getResources().getStringArray(R.array.wb_urls);
        uttranchalUrls = getResources().getStringArray(R.array.uttranchal_urls);
        chandigarhUrls = getResources().getStringArray(R.array.chandigarh_urls);
        chhattisgarhUrls = getResources().getStringArray(R.array.chhattisgarh_urls);
        mpUrls = getResources().getStringArray(R.array.mp_urls);
        haryanaUrls = getResources().getStringArray(R.array.haryana_urls);
        jnkUrls = getResources().getStringArray(R.array.jnk_urls);
        jharkhandUrls = getResources().getStringArray(R.array.jharkhand_urls);
        tnUrls = getResources().getStringArray(R.array.tn_urls);
        pondicherryUrls = getResources().getStringArray(R.array.pondicherry_urls);
        karnatakaUrls = getResources().getStringArray(R.array.karnataka_urls);
        keralaUrls = getResources().getStringArray(R.array.kerala_urls);
        apUrls = getResources().getStringArray(R.array.ap_urls);
        telanganaUrls = getResources().getStringArray(R.array.telangana_urls);
        arunachalUrls = getResources().getStringArray(R.array.arunachal_urls);
        assamUrls = getResources().getStringArray(R.array.assam_urls);
        tripuraUrls = getResources().getStringArray(R.array.tripura_urls);
        manipurUrls = getResources().getStringArray(R.array.manipur_urls);
        meghalayaUrls = getResources().getStringArray(R.array.meghalaya_urls);
        mizoramUrls = getResources().getStringArray(R.array.mizoram_urls);
        nagalandUrls = getResources().getStringArray(R.array.nagaland_urls);
        orissaUrls = getResources().getStringArray(R.array.orissa_urls);
        sikkimUrls = getResources().getStringArray(R.array.sikkim_urls);
        andamansUrls = getResources().getStringArray(R.array.andamans_urls);
        goaUrls = getResources().getStringArray(R.array.goa_urls);
        damanUrls = getResources().getStringArray(R.array.daman_urls);
        dadraUrls = getResources().getStringArray(R.array.dadra_urls);
        lakshUrls = getResources().getStringArray(R.array.laksh_urls);
        // The back arrow gets a listener built around this activity, separate from the system back
        // handling in onBackPressed.
        backArrow.setOnClickListener(new DisplayCityBackListener(this));
    }

    @Override
    public void onBackPressed() {
        // The activity is handed to ScreenAds to finish. super.onBackPressed is not called, so the
        // default finish does not happen in this method.
        ScreenAds.finishAfterInterstitial(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because initViews and the FrameLayout lookups below depend on
        // it.
        setContentView(R.layout.activity_display_city);

        initViews();

        FrameLayout mainContainer = findViewById(R.id.MainContainer);
        FrameLayout squareLayout = findViewById(R.id.img_square);

        // The interstitial is initialised and prepared here, in onCreate, before any back press
        // can reach finishAfterInterstitial.
        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);

        // The small banner is placed using both containers found above.
        BannerAds.showSmallBanner(DisplayCity.this, mainContainer, squareLayout);

        // The adapter later receives this application context rather than the activity.
        appContext = getApplicationContext();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With the default argument, a missing "stateName" key yields "", so the checks below
            // skip the preference write and the file load.
            this.stateName = extras.getString("stateName", "");
            // The header is set before the asset is read, so it shows the name even when loading
            // the districts fails.
            stateNameView.setText(stateName);
            if (this.stateName != null) {
                if (!this.stateName.equals("")) {
                    // Only non-empty names are stored, under key "stateName" in the private
                    // preferences file "villageMap". apply() writes in the background without
                    // blocking onCreate.
                    SharedPreferences preferences = this.getSharedPreferences("villageMap", Context.MODE_PRIVATE);
                    preferences.edit().putString("stateName", this.stateName).apply();
                    try {
                        // The districts of each state are read from the asset "<stateName>.json".
                        InputStream is = getAssets().open(this.stateName+".json");
                        // The buffer is sized from available(), and the asset is read with a
                        // single read call before the stream is closed.
                        int size = is.available();
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();
                        try {
                            // The bytes are decoded as UTF-8, and the array is taken from the key
                            // equal to stateName. For example, stateName "Goa" opens "Goa.json"
                            // and expects {"Goa":[{"disName":...,"disCode":...}, ...]}.
                            JSONObject stateObject = new JSONObject(new String(buffer, StandardCharsets.UTF_8));
                            JSONArray statesArray = stateObject.getJSONArray(this.stateName);
                            for (int i = 0; i < statesArray.length(); i++) {
                                // Each element must be a JSON object with string fields "disName"
                                // and "disCode". A missing field throws JSONException partway
                                // through the loop, and the entries already added stay in cities.
                                JSONObject cityObject = (JSONObject) statesArray.get(i);
                                cities.add(new CityItem(cityObject.getString("disName"), cityObject.getString("disCode")));
                            }
                            System.out.print(cities.size());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Receives stateName as given by the extras. When no extras or no "stateName" arrive, it
        // is "".
        selectStateUrls(this.stateName);
        // The adapter is built after the loading above, so it sees the finished list. This
        // activity is passed as the click callback.
        cityAdapter = new CityListAdapter(appContext, cities, this);
        cityList.setAdapter(cityAdapter);
        // The grid has two columns. spanCount below must equal this count for the spacing
        // decoration to match the layout.
        GridLayoutManager layoutManager = new GridLayoutManager(DisplayCity.this, 2);

        // The spacing is given in dp and converted to pixels using the screen density. For
        // example, 8 dp becomes Math.round(8 × 2.0) = 16 px at density 2.0, and 12 px at density
        // 1.5.
        int space = 8;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int leftRight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, metrics));
        int spanCount = 2;
        // The decoration receives the column count and the pixel spacing computed above.
        cityList.addItemDecoration(new GridSpacingDecoration(spanCount, leftRight, true));

        cityList.setLayoutManager(layoutManager);
        // This tells RecyclerView that its own size does not change when adapter content changes,
        // so updates to items don't re-measure the list itself.
        cityList.setHasFixedSize(true);
        cityList.setLayoutManager(layoutManager);
        cityList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the adapter and indexes cities. A position outside the list makes
        // get throw IndexOutOfBoundsException.
        Intent intent = new Intent(DisplayCity.this, DisplaySub.class);
        // DisplaySub receives the state name and the district's display name, but not its disCode.
        intent.putExtra("stateName", this.stateName);
        intent.putExtra("disName", cities.get(position).name);
        startActivity(intent);

    }
}
