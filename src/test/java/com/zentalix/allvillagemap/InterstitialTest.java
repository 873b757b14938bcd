/*
 * Checks back handling on the four browse screens. With no native ad ready, showMode stays 0, and
 * both the back key and the back_arrow view finish the screen. With a test ad loaded, showMode is
 * 1 and back shows the interstitial with the ad's headline instead. Closing it destroys the ad,
 * finishes the screen and leaves a new dialog that loads its own ad.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.zentalix.allvillagemap.activities.DisplayCity;
import com.zentalix.allvillagemap.activities.DisplaySub;
import com.zentalix.allvillagemap.activities.DisplayVillage;
import com.zentalix.allvillagemap.activities.StateList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ads.AdConfig;
import app.ads.InterstitialDialog;
import app.ads.InterstitialManager;
import d.g.b.a.h.a.db;

public class InterstitialTest extends AppTest {

    @Test
    public void withNoAdReadyTheBackKeyAndTheBackArrowLeaveEachBrowseScreen() {
        // One intent carries every extra the four screens read, and a copy of it starts each
        // screen.
        Intent extras = new Intent().putExtra("stateName", "Bihar").putExtra("disName", "Aurangabad").putExtra("subDist", "Daudnagar");
        for (Class<? extends Activity> screen : java.util.Arrays.asList(StateList.class, DisplayCity.class, DisplaySub.class, DisplayVillage.class)) {
            Activity byKey = start(screen, new Intent(extras));
            idle();
            byKey.onBackPressed();
            assertTrue(screen.getSimpleName(), byKey.isFinishing());

            // A second instance is started for the arrow, because the first one is already
            // finishing.
            Activity byArrow = start(screen, new Intent(extras));
            byArrow.findViewById(R.id.back_arrow).performClick();
            assertTrue(screen.getSimpleName(), byArrow.isFinishing());
        }
    }

    @Test
    public void withAnAdReadyBackShowsItAndTheScreenIsLeftWhenItIsClosed() {
        db ad = new db("Village Atlas", "Maps of every district", "Open", null, null, null, 4.5, null);
        AdLoader.testAd = ad;
        StateList states = start(StateList.class);
        idle();
        // showMode 1 means an ad is ready, which makes back show the dialog rather than finish the
        // screen.
        assertEquals(1, AdConfig.showMode);

        states.onBackPressed();
        InterstitialDialog dialog = (InterstitialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Village Atlas", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertFalse(states.isFinishing());

        // After the close tap the old ad is destroyed and the screen is finishing, while showMode
        // drops to 0 until the new dialog's request answers.
        dialog.findViewById(R.id.ImgClose).performClick();
        assertTrue(ad.destroyed);
        assertTrue(states.isFinishing());
        // The next dialog has requested its own ad.
        assertNotSame(dialog, InterstitialManager.dialog);
        assertEquals(0, AdConfig.showMode);
        // The hide animation ends, then the dialog closes; the new ad arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertEquals(1, AdConfig.showMode);
    }
}
