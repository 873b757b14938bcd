/*
 * Handles the Retrofit response carrying the splash screen's remote ad configuration. With a body,
 * it stores the ads status in AppRegistry, starts the StartApp SDK with its splash and automatic
 * interstitial disabled, initialises ScreenAds, and keeps the three app lists on the activity. It
 * then rebuilds AppRegistry.apps from those lists. A failure or a response without a body is only
 * logged, so none of this setup happens.
 */
package app.splash;

import android.util.Log;

import com.zentalix.allvillagemap.Adclass.SplashActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.ads.ScreenAds;
import app.model.AdConfig;
import app.model.AppRegistry;
import app.model.CrossPlatformApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class ConfigResponseHandler implements Callback<AdConfig> {
    public final SplashActivity activity;

    public ConfigResponseHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AdConfig> call, Response<AdConfig> response) {
        // An error status has no body; it is only logged, as a failure is.
        if (response.body() == null) {
            Log.e("Milo", "onResponse:Fail " + response.code());
            return;
        }
        Log.e("Milo", "onResponse:Success " + response.body().adsStatus);
        AppRegistry.adsStatus = response.body().adsStatus;

        // The StartApp id comes from app.ads.AdConfig, not from the response model that shares the
        // class name.
        StartAppSDK.init(activity, (String) null, app.ads.AdConfig.startAppId, true);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        ScreenAds.initialize(activity);

        activity.accountApps = response.body().accountwiseApps;
        activity.hotlinkApps = response.body().allHotlink;
        activity.crossPlatformApps = response.body().crossPlatformData;

        // Merge all app lists into one registry list
        AppRegistry.apps = new ArrayList<>();
        // Each list is null when its key is absent, and is then skipped.
        if (activity.crossPlatformApps != null) {
            // Cross-platform entries go in as they are, followed by hotlink apps and then account
            // apps.
            AppRegistry.apps.addAll(activity.crossPlatformApps);
        }

        if (activity.hotlinkApps != null) {
            // Copied field by field into the common type: only name, logo and package name are
            // set, and any other fields keep their defaults.
            for (int i = 0; i < activity.hotlinkApps.size(); i++) {
                CrossPlatformApp crossApp = new CrossPlatformApp();
                crossApp.appName = activity.hotlinkApps.get(i).appName;
                crossApp.logo = activity.hotlinkApps.get(i).logo;
                crossApp.packageName = activity.hotlinkApps.get(i).packageName;
                AppRegistry.apps.add(crossApp);
            }
        }

        if (activity.accountApps != null) {
            for (int i = 0; i < activity.accountApps.size(); i++) {
                CrossPlatformApp crossApp = new CrossPlatformApp();
                crossApp.appName = activity.accountApps.get(i).appName;
                crossApp.logo = activity.accountApps.get(i).logo;
                crossApp.packageName = activity.accountApps.get(i).packageName;
                AppRegistry.apps.add(crossApp);
            }
        }

        // Logs zero when the cross-platform list is absent.
        Log.e("Milo", "onResponse:Cross PlateForm " + (activity.crossPlatformApps == null ? 0 : activity.crossPlatformApps.size()));
    }

    @Override
    public void onFailure(Call<AdConfig> call, Throwable t) {
        Log.e("Milo", "onResponse:Fail " + t.getMessage());
    }
}
