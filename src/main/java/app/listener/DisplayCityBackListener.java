/*
 * Click handler that calls the DisplayCity activity's onBackPressed, so clicking the view behaves
 * like pressing back.
 */
package app.listener;

import android.view.View;

import com.zentalix.allvillagemap.activities.DisplayCity;

public class DisplayCityBackListener implements View.OnClickListener {

    public final DisplayCity city;

    public DisplayCityBackListener(DisplayCity city) {
        this.city = city;
    }

    @Override
    public void onClick(View view) {
        city.onBackPressed();
    }
}
