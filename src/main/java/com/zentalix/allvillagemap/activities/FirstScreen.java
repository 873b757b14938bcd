/*
 * First intro screen: tapping the nxt_ layout opens SecondScreen. This screen does not finish
 * itself, so back returns to it.
 */
package com.zentalix.allvillagemap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zentalix.allvillagemap.R;

public class FirstScreen extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        nextButton = findViewById(R.id.nxt_);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Reference comparison; this listener is registered only on nextButton, so other views
        // never reach here.
        if (view == nextButton) {
            Intent intent = new Intent(FirstScreen.this, SecondScreen.class);
            startActivity(intent);
        }
    }
}
