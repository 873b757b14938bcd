/*
 * Shows a state's web page in a WebView under a header with the state name, with share and back
 * buttons. onCreate binds the views, reads stateName and webUrl from the intent extras, sets up
 * the WebView and loads the URL through a UrlWebViewClient. The views must be bound before the
 * extras are applied, since the state name goes into the header view.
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

import app.listener.UrlWebViewClient;

public class WebViewUrl extends AppCompatActivity implements View.OnClickListener {

    public ImageView backArrow;
    public TextView stateNameView;
    public WebView webView;
    public ProgressDialog progressDialog;
    public ProgressBar loadingView;
    public ImageView shareButton;

    /**
     * If the intent has no extras these stay empty; a present bundle replaces both with the values
     * under stateName and webUrl.
     */
    public String webUrl = "";
    public String stateName = "";

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view_url);
        bindViews();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            stateName = bundle.getString("stateName");
            webUrl = bundle.getString("webUrl");
            stateNameView.setText(stateName);
        }

        // Enables JavaScript and fits the page to the screen width through wide viewport plus
        // overview mode, leaving built-in zoom for the user.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new UrlWebViewClient(this));
        webView.loadUrl(webUrl);
    }

    /**
     * Binds the views by id and sets this activity as the click listener of the share and back
     * buttons.
     */
    public void bindViews() {
        backArrow = findViewById(R.id.back_arrow);
        stateNameView = findViewById(R.id.state_name);
        webView = findViewById(R.id.main_webview);
        shareButton = findViewById(R.id.share);
        loadingView = findViewById(R.id.progressBar1);

        shareButton.setOnClickListener(WebViewUrl.this);
        backArrow.setOnClickListener(WebViewUrl.this);
    }

    public void shareContent() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = getString(R.string.sharing_message);

        // Only the body and the chooser title are taken from resources; the subject line stays the
        // same literal in every share.
        String shareSub = "Subject/Title";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.sharing_method)));
    }

    @Override
    public void onClick(View v) {

        // The clicked view is compared by reference with each bound button, so taps from other
        // views are ignored.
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
