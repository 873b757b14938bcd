/*
 * Click handler that calls DisplayVillage's onBackPressed, so a click on the view has the same
 * result as pressing back.
 */
package app.listener;

import android.view.View;

import com.zentalix.allvillagemap.activities.DisplayVillage;

public class DisplayVillageBackListener implements View.OnClickListener {

    public final DisplayVillage village;

    public DisplayVillageBackListener(DisplayVillage village) {
        this.village = village;
    }

    @Override
    public void onClick(View view) {
        village.onBackPressed();
    }
}
