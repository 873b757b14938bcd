/*
 * WebViewClient that gives a WebViewUrl activity loading feedback for each page. onPageStarted
 * replaces any open ProgressDialog with a new one and shows the activity's loadingView;
 * onPageFinished dismisses the dialog and hides the view. Both methods share the activity's
 * progressDialog and loadingView fields, and loadingView has no null check, so the activity must
 * assign it before loading starts.
 */
package app.listener;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentalix.allvillagemap.activities.WebViewUrl;

public class UrlWebViewClient extends WebViewClient {

    public final WebViewUrl activity;

    public UrlWebViewClient(WebViewUrl activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Guards against a finish arriving before any start has created a dialog.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each start makes a new dialog; an earlier one still showing, as a redirect leaves it, is
        // dismissed first.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please Wait...Page is Loading...");
        activity.progressDialog.show();
        activity.loadingView.setVisibility(View.VISIBLE);
    }
}
