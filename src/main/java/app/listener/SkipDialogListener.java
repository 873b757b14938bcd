/*
 * On click, opens a dialog built from the activity_skip layout that lists the apps in
 * AppRegistry.apps in a two-column vertical grid. The dialog's toolbar layout is hidden and its
 * button is relabelled BACK. Pressing that button dismisses the dialog through a
 * DialogDismissListener.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentalix.allvillagemap.R;
import com.zentalix.allvillagemap.activities.StartActivity;

import java.util.Collections;

import app.model.AppAdapter;
import app.model.AppRegistry;

public class SkipDialogListener implements View.OnClickListener {

    public final StartActivity activity;

    public SkipDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.activity_skip);

        RecyclerView recyclerView = dialog.findViewById(R.id.rvSkip);
        Button btnBack = dialog.findViewById(R.id.btnSkip);
        RelativeLayout relativeLayout = dialog.findViewById(R.id.rlToolBar);
        relativeLayout.setVisibility(View.GONE);
        btnBack.setText("BACK");
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
        // Shuffles the shared static list in place, so every other reader of AppRegistry.apps sees
        // the new order as well.
        Collections.shuffle(AppRegistry.apps);
        // Category All shows the whole list.
        AppAdapter appAdapter = new AppAdapter(activity, "All");
        recyclerView.setAdapter(appAdapter);

        dialog.show();
        btnBack.setOnClickListener(new DialogDismissListener(this, dialog));
    }
}
