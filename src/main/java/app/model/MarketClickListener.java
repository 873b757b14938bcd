/*
 * Opens the store page of the app at one index of AppRegistry.apps for a row in ActivityThanks'
 * ThanksAdapter. The intent is started from the adapter's owner, and a toast is shown if no app
 * handles the link.
 */
package app.model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zentalix.allvillagemap.Model.ActivityThanks;

public class MarketClickListener implements View.OnClickListener {

    public final ActivityThanks.ThanksAdapter adapter;
    public final int position;

    public MarketClickListener(ActivityThanks.ThanksAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The app is looked up at click time. If the list has been shuffled since binding, the tap
        // opens whatever app now sits at this index.
        Uri uri = Uri.parse("market://details?id=" + AppRegistry.apps.get(position).packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            adapter.owner.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.owner, " Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
