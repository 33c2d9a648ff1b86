/*
 * Shows a tip dialog when constructed, following the same flag-and-preference pattern as
 * SortTipDialog but using titlesTipShown and the porukaTitlovi key.
 */
package app.catalog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.movies.AppState;
import videoteka.sr.com.videoteka.MainActivity;

public class TitlesTipDialog {

    public TitlesTipDialog(final MainActivity activity) {
        // Shown only when AppState.tipState is 1 and the in-memory flag titlesTipShown is true.
        // Otherwise construction has no effect.
        if (AppState.tipState == 1 && activity.prefsState.titlesTipShown) {

            String poruka = "";
            // The message text is built by joining two TextDecoder.decode results onto an
            // initially empty string.
            poruka += TextDecoder.decode("");
            poruka += TextDecoder.decode("");

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(poruka)
                    .setNegativeButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Stores porukaTitlovi=false in MyPrefs synchronously and clears
                            // titlesTipShown for the running app.
                            SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("porukaTitlovi", false).commit();
                            activity.prefsState.titlesTipShown = false;
                        }
                    })
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        // This button only closes the dialog, so the flag stays true and the tip
                        // may show again.
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setTitle("");
            builder.show();
        }
    }
}
