/*
 * Base for the app's Robolectric tests. Before each test it points the app's HTTP traffic through
 * a proxy setting on this machine and resets the static state that screens and ad classes share;
 * after each test it stops any config server. Helpers start screens from intents, follow a screen
 * to the one it started, and run the main looper. Others lay out lists to reach their items,
 * gather visible texts, register a handler for an intent and build CrossPlatformApp entries.
 */
package com.zentalix.allvillagemap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.model.AppRegistry;
import app.model.CrossPlatformApp;
import app.model.ServiceHolder;
import configserver.ConfigServer;

/**
 * Runs the app under Robolectric with the process-wide state of a fresh start, and the config
 * stand-in when a test asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public HttpServer configServer;

    /** The app's http traffic goes to this machine: to a closed port until serveConfig. */
    @Before
    public void freshStart() throws Exception {
        // Binding port 0 picks a free port, and the try closes the socket again, so the proxy
        // points at a port that was just released and HTTP requests fail until serveConfig
        // replaces it.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        Robolectric.setupContentProvider(PicassoProvider.class);
        // These statics live as long as the process, not the test, so each one is reset: an empty
        // app list, ads on, no retrofit, no native ad ready, no interstitial, no test ad and no
        // banner fill.
        AppRegistry.apps = new ArrayList<>();
        AppRegistry.adsStatus = "on";
        ServiceHolder.retrofit = null;
        AdConfig.showMode = 0;
        InterstitialManager.appContext = null;
        InterstitialManager.dialog = null;
        AdLoader.testAd = null;
        AdView.testFill = false;
    }

    @After
    public void stopConfigServer() {
        // Tests that never called serveConfig leave configServer null; a delay of 0 stops the
        // server without waiting.
        if (configServer != null) {
            configServer.stop(0);
        }
    }

    /** Starts the config stand-in and points the app's http traffic at it. */
    public void serveConfig() throws Exception {
        serveConfig(Paths.get("stubs/configserver/config.json"));
    }

    public void serveConfig(Path configFile) throws Exception {
        // Port 0 lets the server pick a free port; the proxy port is then set from the address it
        // actually bound, so the app's requests reach it.
        configServer = ConfigServer.start(0, configFile);
        System.setProperty("http.proxyPort", String.valueOf(configServer.getAddress().getPort()));
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass keeps the intent's action and extras but forces the target screen; setup drives
        // the screen through its lifecycle up to resumed and visible.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** Starts the screen that the given one asked for last, checking that it is of that class. */
    public static <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent it returns; if the screen started nothing it
        // returns null, and the getComponent call throws a NullPointerException.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of a 20 ms sleep plus a looper idle give the ten seconds. If the condition
        // never holds, the loop simply ends, and the caller's next assertion is what fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    public static View item(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 4000 pixels makes the list bind view holders; a
        // position outside what fits has no holder, and itemView then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView is read by its text and any other view by its content description. A view is
        // listed only when shown and non-empty, but its children are still visited when it is not.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (view.isShown() && text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Installs an app that handles exactly this intent. */
    public static void handle(Intent intent) {
        // The ResolveInfo uses fixed package and class names; adding it to the package manager
        // makes queries for an equal intent resolve to an activity.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.example.handler";
        handler.activityInfo.name = "com.example.handler.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, handler);
    }

    public static CrossPlatformApp app(String name, String packageName) {
        CrossPlatformApp app = new CrossPlatformApp();
        app.appName = name;
        app.packageName = packageName;
        // The logo address is built from the package name, so apps with different packages get
        // different logos.
        app.logo = "http://ads.example/logos/" + packageName + ".png";
        return app;
    }
}
