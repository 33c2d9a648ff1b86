/*
 * Drives the two film screens and their detail screens against a shared fixture of domestic and
 * foreign films, one of each without a link. The tests check sort orders and labels, that the
 * shared movie list is reloaded for whichever screen is shown, what the detail screens show and
 * play, rebuilding on rotation, and that the sort tip stays dismissed across screens and a
 * restart.
 */
package videoteka.sr.com.videoteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.sr.videoteka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.movies.AppState;
import app.movies.MovieDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest extends AppScreens {

    /**
     * Three domestic and three foreign films; the last of each has an empty link and should never
     * be listed.
     */
    private void films() {
        insert("filmovi", "naziv", "Maratonci", "link", "m1", "zanr", "Komedija", "godina", "1982",
                "trajanje", "92", "rezija", "Slobodan Šijan", "uloge", "Bata Stojković", "opis", "Porodica grobara.",
                "datum", "2020-01-01");
        insert("filmovi", "naziv", "Balkanski špijun", "link", "b1", "zanr", "Komedija", "godina", "1984",
                "novo", "1", "datum", "2021-01-01");
        insert("filmovi", "naziv", "Ko to tamo peva", "link", "", "godina", "1980");
        insert("strani", "org_naziv", "Casablanca", "naziv", "Kazablanka", "link", "c1", "godina", "1942",
                "zanr", "Drama", "trajanje", "102", "rezija", "Michael Curtiz", "uloge", "Humphrey Bogart", "opis", "Rat.");
        insert("strani", "org_naziv", "Alien", "naziv", "Osmi putnik", "link", "a1", "godina", "1979");
        insert("strani", "org_naziv", "Vertigo", "naziv", "Vrtoglavica", "link", "");
    }

    @Test
    public void filmsListLinkedRowsInTheChosenOrderAndMarkNewOnes() {
        films();
        open("Filmovi");
        assertEquals("Sortirano: po nazivu", bar().getSubtitle());
        // Name sort puts Balkanski špijun before Maratonci; Ko to tamo peva is left out for its
        // empty link.
        assertEquals(Arrays.asList("Balkanski špijun", "Maratonci"), column(R.id.Naziv));
        assertEquals(Arrays.asList("NOVO!!!", ""), column(R.id.txtNovo));
        assertEquals(Arrays.asList("1984", "1982"), column(R.id.Godina));

        // Year sort is ascending, 1982 before 1984; najnovije then orders by datum, 2021 first.
        pickSort(R.id.godina);
        assertEquals("Sortirano: po godini", bar().getSubtitle());
        assertEquals(Arrays.asList("Maratonci", "Balkanski špijun"), column(R.id.Naziv));
        pickSort(R.id.najnovije);
        assertEquals("Sortirano: najnovije", bar().getSubtitle());
        assertEquals(Arrays.asList("Balkanski špijun", "Maratonci"), column(R.id.Naziv));
    }

    @Test
    public void eachMovieListShowsItsOwnTableInAnyOrderOfVisits() {
        films();
        open("Filmovi");
        // Strani filmovi starts sorted by original title, Alien before Casablanca, so their local
        // names show as Osmi putnik, Kazablanka.
        open("Strani filmovi");
        assertEquals("Sortirano: po org.nazivu", bar().getSubtitle());
        assertEquals(Arrays.asList("Osmi putnik", "Kazablanka"), column(R.id.Naziv));
        pickSort(R.id.naziv);
        assertEquals(Arrays.asList("Kazablanka", "Osmi putnik"), column(R.id.Naziv));

        // Both screens share AppState.movies and each loaded flag marks whose rows it holds, so
        // returning to Filmovi must reload the domestic table rather than show the foreign rows.
        open("Filmovi");
        assertEquals(Arrays.asList("Balkanski špijun", "Maratonci"), column(R.id.Naziv));
        // The detail screen reads the list that was shown.
        tapRow(1);
        assertEquals("Maratonci", bar().getTitle());
        // Strani filmovi still shows the name sort picked before the visit to Filmovi.
        open("Strani filmovi");
        assertEquals(Arrays.asList("Kazablanka", "Osmi putnik"), column(R.id.Naziv));
    }

    @Test
    public void filmDetailShowsTheTappedRowAndPlaysItsLink() {
        films();
        open("Filmovi");
        // Row 1 of the name-sorted list is Maratonci.
        tapRow(1);
        assertEquals("Maratonci", bar().getTitle());
        // The film detail shows no sort label.
        assertNull(bar().getSubtitle());
        assertEquals("Žanr: Komedija", text(screen(), R.id.zanr));
        assertEquals("Godina: 1982.", text(screen(), R.id.godina));
        assertEquals("Trajanje: 92 min.", text(screen(), R.id.trajanje));
        assertEquals("Režija: Slobodan Šijan", text(screen(), R.id.rezija));
        assertEquals("Gl.uloge: Bata Stojković", text(screen(), R.id.uloge));
        assertEquals("Porodica grobara.", text(screen(), R.id.opis));
        assertBanner();

        screen().findViewById(R.id.dugme).performClick();
        assertEquals("m1", playedLink());

        // The play button reads the link from AppState.movies when tapped, so emptying it there
        // makes the same button start nothing.
        AppState.movies.get(1).link = "";
        screen().findViewById(R.id.dugme).performClick();
        assertNull(playedLink());
    }

    @Test
    public void filmDetailRebuildsItselfOnRotation() {
        films();
        open("Filmovi");
        tapRow(1);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RuntimeEnvironment.setQualifiers("+land");
        // The configuration change replaces the fragment with a new MovieDetailFragment that still
        // shows the tapped film.
        controller.configurationChange();
        settle();
        Fragment rebuilt = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(rebuilt instanceof MovieDetailFragment);
        assertNotSame(shown, rebuilt);
        assertEquals("Maratonci", bar().getTitle());
    }

    @Test
    public void foreignFilmDetailShowsTheTappedRowAndPlaysItsLink() {
        films();
        open("Strani filmovi");
        // Under the original-title sort, row 1 is Casablanca; its detail is titled by the original
        // name and shows the local one as Naziv.
        tapRow(1);
        assertEquals("Casablanca", bar().getTitle());
        assertEquals("Naziv: Kazablanka", text(screen(), R.id.naziv));
        assertEquals("Žanr: Drama", text(screen(), R.id.zanr));
        assertEquals("Režija: Michael Curtiz", text(screen(), R.id.rezija));
        assertBanner();

        screen().findViewById(R.id.dugme).performClick();
        assertEquals("c1", playedLink());
    }

    @Test
    public void sortTipStopsShowingOnceToldSoAfterARestartToo() {
        open("Filmovi");
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("U gornjem desnom uglu možete izabrati kriterijum po kome će se sortirati prikazana lista.",
                ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // The negative button stores porukaSortiranje as false in MyPrefs.
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("porukaSortiranje", true));

        // Dialogs seen so far are forgotten, so tipShown only sees those shown after this point.
        ShadowDialog.reset();
        open("Serije");
        assertFalse(tipShown());

        // onCreate reassigns the static AppState.database and stopApp closes only the last one, so
        // the first database is closed before the second activity starts; that activity reads the
        // stored preference in its onCreate.
        AppState.database.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open("Filmovi");
        assertFalse(tipShown());
    }

    /**
     * Any AlertDialog shown counts as the tip.
     */
    private static boolean tipShown() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                return true;
            }
        }
        return false;
    }
}
