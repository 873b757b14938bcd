/*
 * Checks the state and district web pages with one shared routine. Each page shows the title
 * passed in its intent and loads the URL passed in it. It covers loading with a progress dialog
 * and a loading view, shares a fixed message and closes on its back arrow.
 */
package com.zentalix.allvillagemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zentalix.allvillagemap.activities.WebViewCityUrl;
import com.zentalix.allvillagemap.activities.WebViewUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WebScreensTest extends AppTest {

    @Test
    public void theStatePageShowsItsTitleAndLoadsItsUrl() {
        WebViewUrl page = start(WebViewUrl.class, new Intent().putExtra("stateName", "Bihar").putExtra("webUrl", "https://example.org/bihar"));
        check(page, R.id.state_name, "Bihar", R.id.main_webview, "https://example.org/bihar", page.loadingView);
    }

    @Test
    public void theDistrictPageShowsItsTitleAndLoadsItsUrl() {
        WebViewCityUrl page = start(WebViewCityUrl.class, new Intent().putExtra("stateName", "Bihar")
                .putExtra("cityName", "Aurangabad").putExtra("webCityUrl", "https://example.org/aurangabad"));
        check(page, R.id.city_name, "Aurangabad", R.id.city_webview, "https://example.org/aurangabad", page.loadingView);
    }

    /**
     * Calls the page's WebViewClient by hand to stand for a page load, then checks the dialog and
     * the loading view at each step.
     */
    public static void check(Activity page, int titleId, String title, int webViewId, String url, View loadingView) {
        assertEquals(title, ((TextView) page.findViewById(titleId)).getText().toString());
        WebView webView = page.findViewById(webViewId);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Starting a load shows a ProgressDialog and makes the loading view visible.
        client.onPageStarted(webView, url, null);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(View.VISIBLE, loadingView.getVisibility());
        // A redirect starts the load again before it finishes.
        client.onPageStarted(webView, url, null);
        ProgressDialog redirected = (ProgressDialog) ShadowDialog.getLatestDialog();
        // One finish must close both dialogs, the first and the one the redirect opened, and hide
        // the loading view.
        client.onPageFinished(webView, url);
        assertFalse(progress.isShowing());
        assertFalse(redirected.isShowing());
        assertEquals(View.GONE, loadingView.getVisibility());

        // Share sends a chooser around a text intent carrying the sharing_message string.
        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page.getString(R.string.sharing_message), share.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.back_arrow).performClick();
        assertTrue(page.isFinishing());
    }
}
