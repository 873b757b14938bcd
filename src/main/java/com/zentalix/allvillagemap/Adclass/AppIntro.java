/*
 * Picks between the one-time intro screen and the splash screen using a stored preference flag.
 * When the flag reads TRUE in any letter case, it opens SplashActivity and closes itself.
 * Otherwise it shows the intro layout and hands its next button to IntroClickListener, which
 * receives this activity.
 */
package com.zentalix.allvillagemap.Adclass;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.splash.IntroClickListener;
import app.splash.UserPrefs;

import com.zentalix.allvillagemap.R;

public class AppIntro extends AppCompatActivity {

    public UserPrefs introPrefs;
    /**
     * The Main Image.
     */
    public ImageView mainImage, btnNext;
    /**
     * The State of the Intro.
     */
    public int state = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        introPrefs = new UserPrefs(AppIntro.this);

        // the intro has already been shown once
        if (introPrefs.prefs.getString(introPrefs.key, "").equalsIgnoreCase("TRUE")) {
            startActivity(new Intent(AppIntro.this, SplashActivity.class));
            // Finishing here keeps the intro out of the back stack, so pressing back from the
            // splash screen cannot return to it.
            finish();
        } else {
            setContentView(R.layout.activity_appintro);
            mainImage = findViewById(R.id.mainImage);
            btnNext = findViewById(R.id.btnNext);
            // state stays 0 on the forward path and becomes 1 only once the intro views exist.
            state = 1;
            btnNext.setOnClickListener(new IntroClickListener(AppIntro.this));
        }
    }


}
