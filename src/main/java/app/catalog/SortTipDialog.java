/*
 * Builds and shows a tip about choosing the list's sort criterion as soon as it is constructed.
 * One button stores a preference so the tip stops appearing, and the other only closes it.
 */
package app.catalog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.movies.AppState;
import videoteka.sr.com.videoteka.MainActivity;

public class SortTipDialog {

    public SortTipDialog(final MainActivity activity) {
        // Both conditions must hold: AppState.tipState is 1 and sortTipShown is still true.
        // Otherwise construction does nothing.
        if (AppState.tipState == 1 && activity.prefsState.sortTipShown) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("U gornjem desnom uglu možete izabrati kriterijum po kome će se sortirati prikazana lista.")
                    .setNegativeButton("NE PRIKAZUJ VIŠE\nOVU PORUKU", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Writes porukaSortiranje=false to MyPrefs with commit, which writes
                            // synchronously, and clears the in-memory flag so later constructions
                            // skip the dialog at once.
                            SharedPreferences.Editor editor = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("porukaSortiranje", false).commit();
                            activity.prefsState.sortTipShown = false;
                        }
                    })
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // OK only closes the dialog and leaves both flags as they are, so the tip
                        // can appear again.
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setTitle("Objašnjenje - Sortiranje");
            builder.show();
        }
    }
}
