/*
 * Shows one city's web page in a WebView under a header with the city name, with buttons to share
 * a fixed message or go back. onCreate binds the views, takes stateName, cityName and webCityUrl
 * from the launching intent's extras, then sets up the WebView and loads that URL through a
 * CityWebViewClient. bindViews has to run before the extras are read, because the city name is
 * written into a view it finds.
 */
package com.zentalix.allvillagemap.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zentalix.allvillagemap.R;

import app.listener.CityWebViewClient;

public class WebViewCityUrl extends AppCompatActivity implements View.OnClickListener {

    public ImageView backArrow;
    public TextView cityNameView;
    public WebView webView;
    public ProgressDialog progressDialog;
    public ProgressBar loadingView;
    public ImageView shareButton;

    /**
     * Empty defaults stay only when the intent carries no extras; when a bundle exists, each field
     * takes whatever getString returns for its key.
     */
    public String cityUrl = "";
    public String stateName = "";
    public String cityName = "";

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view_city_url);
        bindViews();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            stateName = bundle.getString("stateName");
            cityName = bundle.getString("cityName");
            cityUrl = bundle.getString("webCityUrl");
            cityNameView.setText(cityName);
        }

        // JavaScript is turned on for the page, and wide viewport with overview mode makes the
        // page start zoomed out to the screen width, with pinch zoom available.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new CityWebViewClient(this));
        webView.loadUrl(cityUrl);
    }

    /**
     * Finds the header, WebView, share and back views and routes both buttons' clicks to this
     * activity's onClick.
     */
    public void bindViews() {

        backArrow = findViewById(R.id.back_arrow);
        cityNameView = findViewById(R.id.city_name);
        webView = findViewById(R.id.city_webview);
        shareButton = findViewById(R.id.share);
        loadingView = findViewById(R.id.progressBar2);

        shareButton.setOnClickListener(WebViewCityUrl.this);
        backArrow.setOnClickListener(WebViewCityUrl.this);

    }

    public void shareContent() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = getString(R.string.sharing_message);

        // The subject is a fixed literal, while the body and the chooser title come from string
        // resources.
        String shareSub = "Subject/Title";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.sharing_method)));
    }

    @Override
    public void onClick(View v) {

        // Views are matched by identity against the two buttons bound in bindViews, and any other
        // view does nothing.
        if (v == shareButton) {
            shareContent();
        }

        if (v == backArrow) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:

                break;
            case Configuration.ORIENTATION_PORTRAIT:

                break;
        }
    }
}
