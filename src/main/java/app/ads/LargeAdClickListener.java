package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A tap on the house ad opens the maker's store page, as StartActivity's more button does.
 */
public class LargeAdClickListener implements View.OnClickListener {
    public final Context context;

    public LargeAdClickListener(LargeAdListener listener) {
        // Takes its context from the listener's loader.
        this(listener.loader.context);
    }

    public LargeAdClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so the context must be an Activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
    }
}
