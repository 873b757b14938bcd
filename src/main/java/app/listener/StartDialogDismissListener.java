/*
 * Click handler that dismisses the single Dialog passed to its constructor, for use from
 * StartActivity.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.zentalix.allvillagemap.activities.StartActivity;

public class StartDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public StartDialogDismissListener(StartActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
