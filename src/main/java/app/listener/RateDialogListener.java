package app.listener;

import android.view.View;

import com.zentalix.allvillagemap.activities.StartActivity;

/**
 * The exit dialog's rate button: opens the app's market page as the home screen's rate button
 * does.
 */
public class RateDialogListener implements View.OnClickListener {

    public final StartActivity activity;

    public RateDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the rate button itself so StartActivity's onClick takes its rate branch.
        activity.onClick(activity.rateButton);
    }
}
