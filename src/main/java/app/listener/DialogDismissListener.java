/*
 * Click handler that dismisses the dialog it was built with. SkipDialogListener sets it on that
 * dialog's back button.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener(SkipDialogListener skipDialogListener, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
