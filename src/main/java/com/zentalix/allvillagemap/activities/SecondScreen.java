/*
 * Second intro screen: tapping the st_ layout opens StartActivity. It stays on the back stack
 * behind the screen it opens.
 */
package com.zentalix.allvillagemap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zentalix.allvillagemap.R;

public class SecondScreen extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen);
        startButton = findViewById(R.id.st_);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Reference check against the one view this listener is set on; any other view does
        // nothing.
        if (view == startButton) {
            Intent intent = new Intent(SecondScreen.this, StartActivity.class);
            startActivity(intent);
        }
    }
}
