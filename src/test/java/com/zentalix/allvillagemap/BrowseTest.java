/*
 * Walks the browse screens from the state grid to districts, sub-districts and villages. It checks
 * the lists built from the app's data and the intents that taps start. The village tap is checked
 * three ways: with the Google Maps package set; then, with activity checking on and no handler, as
 * a toast; then, with a handler for the same view intent, with no package. The helpers open a
 * state's district list, read a grid image's resource id and collect item names.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.activities.DisplayCity;
import com.zentalix.allvillagemap.activities.DisplaySub;
import com.zentalix.allvillagemap.activities.DisplayVillage;
import com.zentalix.allvillagemap.activities.StateList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.CityItem;

public class BrowseTest extends AppTest {

    @Test
    public void statesShowWithTheirImagesAndATapOpensTheStatesDistricts() {
        StateList states = start(StateList.class);
        // The adapter shows 35 entries while the states list holds 36, so exactly one state is not
        // shown in the grid; position 34 is the last grid entry.
        assertEquals(35, states.statesList.getAdapter().getItemCount());
        assertEquals(36, states.states.size());
        assertEquals(R.drawable.andaman, imageOf(states.statesList, 0));
        assertEquals(R.drawable.wb, imageOf(states.statesList, 34));

        // The state image at position 19 opens DisplayCity with Maharashtra as its stateName.
        item(states.statesList, 19).findViewById(R.id.state_image).performClick();
        assertEquals("Maharashtra", startNext(states, DisplayCity.class).stateName);
    }

    @Test
    public void districtsOpenTheirSubDistrictsAndAurangabadDependsOnTheState() {
        // Aurangabad is the first district of both Bihar and Maharashtra, so position 0 in each
        // shows that the sub-districts come from the state: Daudnagar for Bihar, Paithan for
        // Maharashtra.
        DisplaySub bihar = openDistrict("Bihar", 0);
        assertEquals("Bihar", bihar.stateName);
        assertEquals("Aurangabad", bihar.disName);
        assertEquals("Aurangabad", bihar.distNameView.getText().toString());
        assertEquals(Arrays.asList("Daudnagar"), names(bihar.subDistricts));

        DisplaySub maharashtra = openDistrict("Maharashtra", 0);
        assertEquals(Arrays.asList("Paithan"), names(maharashtra.subDistricts));
    }

    @Test
    public void villagesOpenOnTheMapInGoogleMapsElseAnyViewerElseAToast() {
        DisplaySub sub = openDistrict("Maharashtra", 0);
        item(sub.subDistrictList, 0).findViewById(R.id.distLayout).performClick();
        DisplayVillage villages = startNext(sub, DisplayVillage.class);
        assertEquals("Paithan", villages.subDistNameView.getText().toString());
        assertEquals(Arrays.asList("Paithan", "Bidkin", "Pachod"), names(villages.villages));

        // Tapping Bidkin builds the maps query from the village, district and state names joined
        // by spaces.
        item(villages.villageList, 1).findViewById(R.id.villageLayout).performClick();
        Intent maps = shadowOf(villages).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("Bidkin Aurangabad Maharashtra", maps.getData().getQueryParameter("q"));

        // With activity checking on, an intent no installed app handles cannot start, and the
        // screen answers with the install toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        item(villages.villageList, 1).findViewById(R.id.villageLayout).performClick();
        assertEquals("Please install a map application", ShadowToast.getTextOfLatestToast());

        // With a handler installed for the same view intent without a package, the next tap starts
        // that intent unrestricted, with the same data.
        handle(new Intent(Intent.ACTION_VIEW, maps.getData()));
        item(villages.villageList, 1).findViewById(R.id.villageLayout).performClick();
        Intent unrestricted = shadowOf(villages).getNextStartedActivity();
        assertNull(unrestricted.getPackage());
        assertEquals(maps.getData(), unrestricted.getData());
    }

    @Test
    public void aStateWithoutADistrictFileOrNoStateShowsAnEmptyList() {
        // Telangana still shows its name in the header but has no districts; a start with disName
        // and no stateName also gives an empty list.
        DisplayCity telangana = start(DisplayCity.class, new Intent().putExtra("stateName", "Telangana"));
        assertEquals("Telangana", telangana.stateNameView.getText().toString());
        assertEquals(0, telangana.cityList.getAdapter().getItemCount());

        DisplayCity noState = start(DisplayCity.class, new Intent().putExtra("disName", "Aurangabad"));
        assertEquals(0, noState.cityList.getAdapter().getItemCount());
    }

    /** Opens the state's districts as StateList does, then taps the district at that position. */
    public static DisplaySub openDistrict(String state, int position) {
        // The header must show the requested state before the district at the given position is
        // tapped through its city_name view.
        DisplayCity districts = start(DisplayCity.class, new Intent().putExtra("stateName", state));
        assertEquals(state, districts.stateNameView.getText().toString());
        item(districts.cityList, position).findViewById(R.id.city_name).performClick();
        return startNext(districts, DisplaySub.class);
    }

    public static int imageOf(RecyclerView list, int position) {
        ImageView image = item(list, position).findViewById(R.id.state_image);
        // getCreatedFromResId gives the drawable resource the image was set from, for example
        // R.drawable.andaman at position 0.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    public static List<String> names(List<CityItem> items) {
        List<String> names = new ArrayList<>();
        for (CityItem item : items) {
            names.add(item.name);
        }
        return names;
    }
}
