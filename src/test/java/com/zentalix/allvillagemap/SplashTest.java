/*
 * Checks how the splash loads the config that fills AppRegistry. The app list and adsStatus arrive
 * asynchronously, so each test waits on the registry or on a Milo log entry. The splash moves on
 * to the app grid after seven seconds whether or not the request worked. A failed request or an
 * error status leaves the registry untouched, while a good response replaces the app list with
 * what it holds.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zentalix.allvillagemap.Adclass.SplashActivity;
import com.zentalix.allvillagemap.Model.ActivitySkip;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.AppRegistry;
import app.model.CrossPlatformApp;

public class SplashTest extends AppTest {

    @Test
    public void configFillsTheRegistryAndTheSplashMovesOnAfterSevenSeconds() throws Exception {
        serveConfig();
        SplashActivity splash = start(SplashActivity.class);
        waitFor(() -> !AppRegistry.apps.isEmpty());

        assertEquals("on", AppRegistry.adsStatus);
        // Cross_platform_data, then All_hotlink, then Accountwise_App, each in its order.
        assertEquals(Arrays.asList("com.example.hindicalendar", "com.example.pincode", "com.example.trainstatus",
                "com.example.weather", "com.example.landrecords"), packages());
        // 6900 ms of main-looper time starts nothing; the next 100 ms reach 7000 ms and the grid
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        startNext(splash, ActivitySkip.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFailedRequestIsOnlyLoggedAndTheSplashStillMovesOn() throws Exception {
        // No config is served here; the app added beforehand must survive the failed request.
        AppRegistry.apps.add(app("Kept", "com.example.kept"));

        SplashActivity splash = start(SplashActivity.class);
        waitFor(() -> ShadowLog.getLogsForTag("Milo").stream().anyMatch(log -> log.msg.startsWith("onResponse:Fail")));

        assertEquals(Arrays.asList("com.example.kept"), packages());
        assertEquals("on", AppRegistry.adsStatus);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        startNext(splash, ActivitySkip.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anErrorStatusIsOnlyLoggedAndAMissingListLeavesTheOthersMerged() throws Exception {
        AppRegistry.apps.add(app("Kept", "com.example.kept"));
        Path config = Files.createTempFile("config", ".json");
        serveConfig(config);
        // An empty object holds no entry for the app's package, which the splash logs as a
        // failure.
        Files.write(config, "{}".getBytes(StandardCharsets.UTF_8));
        start(SplashActivity.class);
        waitFor(() -> ShadowLog.getLogsForTag("Milo").stream().anyMatch(log -> log.msg.startsWith("onResponse:Fail")));
        assertEquals(Arrays.asList("com.example.kept"), packages());

        Files.write(config, ("{\"com.zentalix.allvillagemap\": {\"ads_show_flag\": \"off\", \"All_hotlink\": "
                + "[{\"AppName\": \"Train Status\", \"PackageName\": \"com.example.trainstatus\"}]}}").getBytes(StandardCharsets.UTF_8));
        start(SplashActivity.class);
        waitFor(() -> "off".equals(AppRegistry.adsStatus));
        // The earlier Kept entry is gone, so a good response replaces the list, and the missing
        // Cross_platform_data and Accountwise_App lists add nothing.
        assertEquals(Arrays.asList("com.example.trainstatus"), packages());
    }

    /**
     * Package names in registry order, so comparisons against them also check order.
     */
    public static List<String> packages() {
        List<String> packages = new ArrayList<>();
        for (CrossPlatformApp app : AppRegistry.apps) {
            packages.add(app.packageName);
        }
        return packages;
    }
}
