/*
 * Checks what a screen's banner slot shows. With no ad fill, the slots of StartActivity and
 * StateList each hold a house ad whose cta button starts a store-page view intent. A loaded native
 * ad appears in the small template with its headline, and a filled banner becomes the slot's first
 * child while img_square is hidden.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.zentalix.allvillagemap.activities.StartActivity;
import com.zentalix.allvillagemap.activities.StateList;

import org.junit.Test;

import d.g.b.a.h.a.db;

public class BannerSlotTest extends AppTest {

    @Test
    public void withNoFillTheLargeAndSmallSlotsShowTheHouseAdWhoseButtonOpensTheStore() {
        // Each screen is idled before the slot is searched, so the ad requests made at start have
        // answered and the house ad is in place for the click.
        for (Activity screen : new Activity[] {start(StartActivity.class), start(StateList.class)}) {
            idle();
            FrameLayout slot = screen.findViewById(R.id.MainContainer);
            slot.findViewById(R.id.cta).performClick();
            assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                    shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void aLoadedNativeAdShowsInTheTemplate() {
        // AdLoader.testAd is set before the screen starts, so StateList's native request receives
        // this ad and shows its headline in the small template.
        AdLoader.testAd = new db("Village Atlas", "Maps of every district", "Open", null, null, null, null, null);
        StateList screen = start(StateList.class);
        idle();
        View template = screen.findViewById(R.id.my_template_small);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("Village Atlas", ((TextView) template.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void aLoadedBannerTakesTheSlotAndHidesTheSquare() {
        // AdView.testFill is set before the screen starts, so the banner request fills and takes
        // the slot.
        AdView.testFill = true;
        StateList screen = start(StateList.class);
        idle();
        FrameLayout slot = screen.findViewById(R.id.MainContainer);
        assertTrue(slot.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, screen.findViewById(R.id.img_square).getVisibility());
    }
}
