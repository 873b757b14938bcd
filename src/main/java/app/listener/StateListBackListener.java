/*
 * Click handler that calls StateList's onBackPressed, so tapping the view acts as a back press.
 */
package app.listener;

import android.view.View;

import com.zentalix.allvillagemap.activities.StateList;

public class StateListBackListener implements View.OnClickListener {

    public final StateList list;

    public StateListBackListener(StateList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.onBackPressed();
    }
}
