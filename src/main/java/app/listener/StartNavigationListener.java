/*
 * Decides where a click in StartActivity leads, based on the shared ads flag.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.zentalix.allvillagemap.Model.ActivityThanks;
import com.zentalix.allvillagemap.activities.StartActivity;

import app.model.AppRegistry;

public class StartNavigationListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartNavigationListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // matches requires the whole string to equal on, so On or a padded value takes the else
        // branch. That branch finishes this activity and those below it in the task with the same
        // affinity.
        if (AppRegistry.adsStatus.matches("on")) {
            activity.startActivity(new Intent(activity, ActivityThanks.class));
            activity.finish();
        } else {
            activity.finishAffinity();
        }
    }
}
