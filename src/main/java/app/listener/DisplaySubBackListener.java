/*
 * Routes a click on a view to DisplaySub's onBackPressed, giving the view the same effect as the
 * back key.
 */
package app.listener;

import android.view.View;

import com.zentalix.allvillagemap.activities.DisplaySub;

public class DisplaySubBackListener implements View.OnClickListener {

    public final DisplaySub sub;

    public DisplaySubBackListener(DisplaySub sub) {
        this.sub = sub;
    }

    @Override
    public void onClick(View view) {
        sub.onBackPressed();
    }
}
