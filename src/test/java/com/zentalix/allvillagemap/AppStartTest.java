/*
 * Drives the start of the app. It checks that AppIntro is the only launcher activity and steps
 * through the intro with two next taps. It lets the splash load the served config and then starts
 * ActivitySkip, printing each screen's visible texts along the way.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zentalix.allvillagemap.Adclass.AppIntro;
import com.zentalix.allvillagemap.Adclass.SplashActivity;
import com.zentalix.allvillagemap.Model.ActivitySkip;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import app.model.AppRegistry;

/**
 * The app's start (README): the launcher from the manifest, then the intro, the splash with the
 * config stand-in serving, and the screen after it, printing what each screen shows.
 */
public class AppStartTest extends AppTest {

    @Test
    public void launcherIsAppIntroAndTheAppGoesOnToTheAppGrid() throws Exception {
        serveConfig();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        assertEquals(AppIntro.class.getName(), launchers.get(0).activityInfo.name);

        AppIntro intro = show(start(AppIntro.class, launch));
        // The splash is expected as the next started activity only once the second next tap has
        // run.
        intro.btnNext.performClick();
        show(intro);
        intro.btnNext.performClick();
        SplashActivity splash = show(startNext(intro, SplashActivity.class));
        // Polls until the config response has filled AppRegistry.apps, within waitFor's limit, so
        // the printed count reflects the served file.
        waitFor(() -> AppRegistry.apps.size() > 0);
        System.out.println("config: ads " + AppRegistry.adsStatus + ", " + AppRegistry.apps.size() + " apps");
        // Moves the main looper's clock on by seven seconds so that any delayed move from the
        // splash to the next screen has run before startNext looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        show(startNext(splash, ActivitySkip.class));
    }

    /**
     * Idles the main looper first, so work the screen posted has run before its texts are read and
     * printed.
     */
    public static <T extends Activity> T show(T screen) {
        idle();
        System.out.println("[" + screen.getClass().getSimpleName() + "] " + visibleTexts(screen.getWindow().getDecorView()));
        return screen;
    }
}
