package app.catalog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a screen loads its rows from the database.
 */
public class DatabaseUpdater {
    private ProgressDialog dialog;

    public void showProgress(Context context, boolean show, String message) {
        if (show) {
            dialog = ProgressDialog.show(context, null, message);
        } else if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
