/*
 * Drives each screen of the app under Robolectric and checks where taps lead: the intro and its
 * first-launch flag, the app grid, the home screen with its share, rate, more and apps-dialog
 * actions, the exit dialog, the thanks screen and the two onboarding screens. The grid, the apps
 * dialog and the thanks screen show the list in the static AppRegistry.apps, which tests fill
 * before starting the screen. AppRegistry.adsStatus decides whether leaving home passes through
 * the thanks screen. Store links are checked as the data of the next started intent.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zentalix.allvillagemap.Adclass.AppIntro;
import com.zentalix.allvillagemap.Adclass.SplashActivity;
import com.zentalix.allvillagemap.Model.ActivitySkip;
import com.zentalix.allvillagemap.Model.ActivityThanks;
import com.zentalix.allvillagemap.activities.FirstScreen;
import com.zentalix.allvillagemap.activities.SecondScreen;
import com.zentalix.allvillagemap.activities.StartActivity;
import com.zentalix.allvillagemap.activities.StateList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.AppRegistry;

public class ScreensTest extends AppTest {
    /**
     * The store link for the app's own package, expected from the home rate button and from the
     * exit dialog's rate button.
     */
    public static final String MARKET = "market://details?id=com.zentalix.allvillagemap";

    @Test
    public void aFirstLaunchShowsTheIntroAndTwoTapsOpenTheSplashAndStoreTheFlag() {
        AppIntro intro = start(AppIntro.class);
        // The first tap only turns the intro to its next page: the picture becomes first_screen,
        // the button becomes st, and no activity is started.
        intro.btnNext.performClick();
        assertEquals(R.drawable.first_screen, shadowOf(intro.mainImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.st, shadowOf(intro.btnNext.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(intro).getNextStartedActivity());

        // The second tap leaves for the splash and writes TRUE under isFirstLoading in the USER
        // PREFS preferences.
        intro.btnNext.performClick();
        startNext(intro, SplashActivity.class);
        assertTrue(intro.isFinishing());
        assertEquals("TRUE", intro.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).getString("isFirstLoading", ""));
    }

    @Test
    public void aLaterLaunchGoesStraightToTheSplash() {
        // Writing the flag the intro itself stores makes this a later launch; commit writes at
        // once, so the value is there before the intro starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).edit().putString("isFirstLoading", "TRUE").commit();
        AppIntro intro = start(AppIntro.class);
        startNext(intro, SplashActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void theAppGridListsTheAppsInThreeColumnsAndOpensTheirMarketPages() {
        AppRegistry.apps.add(app("Pin Code Finder", "com.example.pincode"));
        AppRegistry.apps.add(app("Train Status", "com.example.trainstatus"));
        ActivitySkip grid = start(ActivitySkip.class);
        assertEquals(2, grid.skipList.getAdapter().getItemCount());
        // The grid shows one cell per registry app, three to a row.
        assertEquals(3, ((GridLayoutManager) grid.skipList.getLayoutManager()).getSpanCount());

        item(grid.skipList, 1).findViewById(R.id.img).performClick();
        assertEquals("market://details?id=" + AppRegistry.apps.get(1).packageName, shadowOf(grid).getNextStartedActivity().getDataString());
        // With this set, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, so the same tap can no longer open the market and the grid shows a
        // toast instead; the expected text keeps its leading space.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        item(grid.skipList, 1).findViewById(R.id.img).performClick();
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());

        grid.skipButton.performClick();
        startNext(grid, StartActivity.class);
        assertTrue(grid.isFinishing());
    }

    @Test
    public void offlineWithNoAppsTheAppGridOpensHome() {
        // Built but not yet set up, so every network can be marked disconnected before the grid's
        // creation reads the connection; offline and with an empty registry it goes straight to
        // home.
        ActivityController<ActivitySkip> grid = Robolectric.buildActivity(ActivitySkip.class);
        for (NetworkInfo network : ((ConnectivityManager) grid.get().getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        startNext(grid.setup().get(), StartActivity.class);
    }

    @Test
    public void homeOpensStatesShareRateMoreAndTheAppsDialog() throws Exception {
        AppRegistry.apps.add(app("Pin Code Finder", "com.example.pincode"));
        StartActivity home = start(StartActivity.class);
        home.startButton.performClick();
        startNext(home, StateList.class);

        home.shareButton.performClick();
        // Share starts a chooser wrapping the text intent, whose text carries the app's store
        // link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.zentalix.allvillagemap"));

        home.rateButton.performClick();
        assertEquals(MARKET, shadowOf(home).getNextStartedActivity().getDataString());
        // From here no market app resolves, so the rate button falls back to the Play Store web
        // page once an activity for that link is there.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.zentalix.allvillagemap");
        handle(new Intent(Intent.ACTION_VIEW, web));
        home.rateButton.performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());

        Uri store = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
        handle(new Intent(Intent.ACTION_VIEW, store));
        home.moreButton.performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getData());

        LottieAnimationView animation = home.findViewById(R.id.lottie_view);
        // Robolectric plays an endless animation twice, so its progress shows that it played.
        waitFor(() -> animation.getProgress() > 0);
        assertTrue(animation.getProgress() > 0);
        // Tapping the animation opens a dialog listing the one registry app two to a row; its BACK
        // button dismisses it.
        animation.performClick();
        Dialog apps = ShadowDialog.getLatestDialog();
        RecyclerView list = apps.findViewById(R.id.rvSkip);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(1, list.getAdapter().getItemCount());
        Button back = apps.findViewById(R.id.btnSkip);
        assertEquals("BACK", back.getText().toString());
        back.performClick();
        assertFalse(apps.isShowing());
    }

    @Test
    public void backOnHomeAsksBeforeLeaving() {
        StartActivity home = start(StartActivity.class);
        // Back opens an exit dialog instead of leaving: its rate button opens the store link, and
        // cancel closes it with home left open.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_rate).performClick();
        assertEquals(MARKET, shadowOf(home).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Confirming with ads on goes to the thanks screen and finishes home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        startNext(home, ActivityThanks.class);
        assertTrue(home.isFinishing());

        // With adsStatus off, confirming finishes home without starting any screen.
        AppRegistry.adsStatus = "off";
        StartActivity noAds = start(StartActivity.class);
        noAds.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertNull(shadowOf(noAds).getNextStartedActivity());
        assertTrue(noAds.isFinishing());
    }

    @Test
    public void thanksListsTheAppsAndExitLeaves() {
        AppRegistry.apps.add(app("Pin Code Finder", "com.example.pincode"));
        AppRegistry.apps.add(app("Train Status", "com.example.trainstatus"));
        ActivityThanks thanks = start(ActivityThanks.class);
        RecyclerView list = thanks.findViewById(R.id.rvList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each cell's image opens the market link of its own app; position 1 is Train Status.
        ImageView logo = item(list, 1).findViewById(R.id.img);
        logo.performClick();
        assertEquals("market://details?id=com.example.trainstatus", shadowOf(thanks).getNextStartedActivity().getDataString());

        thanks.exitButton.performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void theOnboardingScreensLeadHome() {
        FirstScreen first = start(FirstScreen.class);
        first.nextButton.performClick();
        // Next leads to the second onboarding screen, whose start button leads home.
        SecondScreen second = startNext(first, SecondScreen.class);
        second.startButton.performClick();
        startNext(second, StartActivity.class);
    }
}
