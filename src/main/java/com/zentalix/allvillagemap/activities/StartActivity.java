/*
 * Home screen with start, share, rate and more buttons, all sent to one onClick that compares the
 * tapped view with the stored fields. onCreate binds the views, starts the Lottie animation and
 * sets up ScreenAds and a large banner. It also keeps this activity in the activity field, which
 * the share and rate branches use to launch intents. Back does not leave directly: it opens a
 * full-screen dialog with its own large banner and rate, ok and cancel buttons, whose listeners
 * receive this activity, and for cancel also the dialog.
 */
package com.zentalix.allvillagemap.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.zentalix.allvillagemap.R;

import app.ads.ScreenAds;
import app.ads.BannerAds;
import app.listener.RateDialogListener;
import app.listener.SkipDialogListener;
import app.listener.StartDialogDismissListener;
import app.listener.StartNavigationListener;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView startButton;
    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView moreButton;

    /**
     * Set in onCreate and used by the share and rate branches to start intents; it is null until
     * onCreate has run.
     */
    public Activity activity;

    public FrameLayout mainContainer;
    public FrameLayout squareLayout;
    public void initViews() {
        startButton = findViewById(R.id.start);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        moreButton = findViewById(R.id.more);

        startButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {

        // A new dialog is built on every back press, each with its own banner request.
        Dialog dialogCustom = new Dialog(StartActivity.this, R.style.fulldialog);
        dialogCustom.setContentView(R.layout.custome_dailog_banner);

        // Looked up in the dialog's layout, not the activity's, so the banner is placed inside the
        // dialog.
        FrameLayout squareLayout = dialogCustom.findViewById(R.id.img_square);
        FrameLayout mContainer = dialogCustom.findViewById(R.id.MainContainer);
        BannerAds.showLargeBanner(StartActivity.this, mContainer, squareLayout);

        dialogCustom.findViewById(R.id.btn_rate)
                .setOnClickListener(new RateDialogListener(StartActivity.this));
        dialogCustom.findViewById(R.id.btn_ok)
                .setOnClickListener(new StartNavigationListener(StartActivity.this));
        dialogCustom.findViewById(R.id.btn_cancel)
                .setOnClickListener(new StartDialogDismissListener(StartActivity.this, dialogCustom));
        dialogCustom.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        initViews();
        LottieAnimationView animationView = findViewById(R.id.lottie_view);
        animationView.playAnimation();

        // Tapping the animation is handled by SkipDialogListener, separately from the four
        // buttons.
        animationView.setOnClickListener(new SkipDialogListener(StartActivity.this));
        activity = StartActivity.this;
        mainContainer =  findViewById(R.id.MainContainer);
        squareLayout = findViewById(R.id.img_square);
        // The ad set-up runs before the banner is requested.
        ScreenAds.initialize(this);
        ScreenAds.prepareInterstitial(this);
        BannerAds.showLargeBanner(StartActivity.this, mainContainer, squareLayout);
    }

    @Override
    public void onClick(View view) {
        // Separate if checks rather than else-if; since each field is a different view, at most
        // one branch runs per tap.
        if (view == startButton) {
            Intent intent = new Intent(StartActivity.this, StateList.class);
            startActivity(intent);
        }
        if (view == shareButton) {
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " All Village Map " );
                String shareMessage = "\nLet me recommend you this application\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.zentalix.allvillagemap" + "\n\n";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // A chooser lets the user pick the sharing app; any exception is caught and
                // nothing is shown.
                activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
            } catch (Exception e) {
                e.toString();
            }
        }

        if (view == rateButton) {
            // The market scheme is handled by the store app; if none is installed, startActivity
            // throws and the catch opens the http store page instead.
            Uri uri = Uri.parse("market://details?id=com.zentalix.allvillagemap");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zentalix.allvillagemap")));
            }
        }
        if (view == moreButton) {
            // Opens the store's developer listing in whatever handles the https link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
        }
    }
}
