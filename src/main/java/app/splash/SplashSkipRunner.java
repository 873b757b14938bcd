/*
 * Opens ActivitySkip from the splash activity and then finishes the splash, so back navigation
 * does not return to it.
 */
package app.splash;

import android.content.Intent;

import com.zentalix.allvillagemap.Adclass.SplashActivity;
import com.zentalix.allvillagemap.Model.ActivitySkip;

public class SplashSkipRunner implements Runnable {
    public final SplashActivity activity;

    public SplashSkipRunner(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, ActivitySkip.class);
        activity.startActivity(i);
        activity.finish();
    }
}
