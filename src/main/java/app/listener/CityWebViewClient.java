/*
 * WebViewClient that shows loading feedback on a WebViewCityUrl activity while pages load.
 * onPageStarted shows a fresh ProgressDialog and makes the activity's loadingView visible;
 * onPageFinished dismisses the current dialog and hides that view. Both methods write the
 * activity's progressDialog and loadingView fields, so loadingView must be set before the first
 * page loads.
 */
package app.listener;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zentalix.allvillagemap.activities.WebViewCityUrl;

public class CityWebViewClient extends WebViewClient {

    public final WebViewCityUrl activity;

    public CityWebViewClient(WebViewCityUrl activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The null check covers a finish that arrives before any start has created a dialog.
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
