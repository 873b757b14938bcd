package app.model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class AppMarketClickListener implements View.OnClickListener {

    public final AppAdapter adapter;
    public final int position;

    public AppMarketClickListener(AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://details?id=" + AppRegistry.apps.get(position).packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A device with no app that handles market links throws ActivityNotFoundException here,
        // and a toast is shown instead.
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, " Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
