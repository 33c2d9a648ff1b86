/*
 * Robolectric tests of the search screen opened as "Pretraga": each test seeds table rows with
 * insert, opens the screen, runs search, then checks the list's columns or visibility, the latest
 * dialog's message, or the link that tapping a row plays.
 */
package videoteka.sr.com.videoteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.sr.videoteka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppScreens {

    /**
     * Picks the table by its spinner index, types the text and clicks the search button, settling
     * after the selection and again after the click so the results are in place before the test
     * reads them.
     */
    private void search(int table, String text) {
        ((Spinner) screen().findViewById(R.id.spinner)).setSelection(table);
        settle();
        ((EditText) screen().findViewById(R.id.unos)).setText(text);
        screen().findViewById(R.id.dugmeTrazi).performClick();
        settle();
    }

    private String dialogMessage() {
        // Reads the message text of the most recently shown dialog, so it must follow the step
        // that raised that dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void aMatchIsListedAndTappingItPlaysItsLink() {
        insert("serije", "naziv", "Vruć vetar", "epizoda", "1", "link", "v1");
        insert("serije", "naziv", "Vruć vetar", "epizoda", "2", "link", "v2");
        insert("filmovi", "naziv", "Vetar", "link", "f1");
        open("Pretraga");
        assertEquals("Pretraga", bar().getTitle());

        // Index 1 lists only the two series episodes, not the film also named "Vetar", and the
        // Godina column carries their episode numbers; tapRow(1) is the second row, so link v2
        // plays.
        search(1, "vetar");
        assertEquals(Arrays.asList("Vruć vetar", "Vruć vetar"), column(R.id.Naziv));
        assertEquals(Arrays.asList("1", "2"), column(R.id.Godina));
        tapRow(1);
        assertEquals("v2", playedLink());
    }

    @Test
    public void rowsWithoutALinkAreNotListed() {
        insert("crtani", "naziv", "Bez linka", "epizoda", "1", "link", "");
        insert("strani", "org_naziv", "Bez linka", "naziv", "Bez linka", "link", "");
        insert("serije_strane", "org_naziv", "Bez linka", "naziv", "Bez linka", "epizoda", "1", "link", "");
        insert("tv_emisije", "naziv", "Bez linka", "epizoda", "1", "link", "");
        insert("muzika", "izvodjac", "Bez linka", "pjesma", "1", "link", "");
        open("Pretraga");
        // Each index searches a table whose only row has an empty link, so the list stays hidden.
        for (int table : new int[]{2, 3, 4, 5, 7}) {
            search(table, "linka");
            assertEquals(View.INVISIBLE, list().getVisibility());
        }
    }

    @Test
    public void aForeignFilmMatchShowsItsOriginalTitle() {
        insert("strani", "org_naziv", "Casablanca", "naziv", "Kazablanka", "link", "c1");
        open("Pretraga");
        search(3, "casa");
        // "casa" matches the original title, which appears in the Zanr column while Naziv shows
        // the local one.
        assertEquals(Arrays.asList("Kazablanka"), column(R.id.Naziv));
        assertEquals(Arrays.asList("Casablanca"), column(R.id.Zanr));
    }

    @Test
    public void tooShortOrUnmatchedSearchesSaySoAndClearEmptiesTheField() {
        insert("filmovi", "naziv", "Maratonci", "link", "m1");
        open("Pretraga");

        // Two characters fall under the three-character minimum, so a dialog appears and no
        // adapter is set.
        search(0, "ma");
        assertEquals("U polje za pretragu morate uneti 3 ili više karaktera.", dialogMessage());
        assertNull(list().getAdapter());

        // A query with no match both raises a dialog and shows the on-screen notice while hiding
        // the list.
        search(0, "zzz");
        assertEquals("Traženi video nije pronađen u bazi Videoteke.", dialogMessage());
        assertEquals(View.VISIBLE, screen().findViewById(R.id.poruka).getVisibility());
        assertEquals(View.INVISIBLE, list().getVisibility());

        screen().findViewById(R.id.dugmeBrisi).performClick();
        assertEquals("", ((EditText) screen().findViewById(R.id.unos)).getText().toString());
    }
}
