/*
 * Shows the splash layout while the ad configuration is fetched over Retrofit, with a timed
 * fallback running alongside. A SplashSkipRunner is posted for seven seconds later, and
 * ConfigResponseHandler receives the config result. Both get this activity, and the three public
 * lists start empty for them to fill.
 */
package com.zentalix.allvillagemap.Adclass;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zentalix.allvillagemap.R;

import app.splash.ConfigResponseHandler;
import app.splash.SplashSkipRunner;
import app.model.AppInfo;
import app.model.AppEntry;
import app.model.CrossPlatformApp;
import app.model.AdConfig;
import app.model.DisplayRecordApi;
import app.model.ServiceHolder;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {


    public Call<AdConfig> loader;
    public List<CrossPlatformApp> crossPlatformApps = new ArrayList<>();
    public List<AppEntry> hotlinkApps = new ArrayList<>();
    public List<AppInfo> accountApps = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // 7000 ms on the main thread; it is posted before the request starts and is never removed,
        // so it runs whether or not the config has arrived.
        new Handler().postDelayed(new SplashSkipRunner(this), 7000L);

        // build the shared Retrofit instance once
        if (ServiceHolder.retrofit == null) {
            ServiceHolder.retrofit = new Retrofit.Builder()
                    .baseUrl("http://ads.example/")
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }
        // load config info
        loader = ServiceHolder.retrofit.create(DisplayRecordApi.class).getConfig();
        // set callback & fire the request
        loader.enqueue(new ConfigResponseHandler(this));
    }


}
