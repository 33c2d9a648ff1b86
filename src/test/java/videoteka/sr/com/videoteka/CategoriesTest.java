/*
 * Drives the category screens through the menu against rows inserted into the catalogue tables,
 * then reads list rows, action bar and dialogs as a user sees them. The tests cover how each
 * category counts and filters its titles, how each screen keeps its own sort, how a series or
 * TV-show detail lists, sorts and plays its entries, and what a tap does while a reload is still
 * being posted back.
 */
package videoteka.sr.com.videoteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sr.videoteka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends AppScreens {

    @Test
    public void everyCategoryListsItsTitlesWithTheirCounts() {
        // Two episodes of one title, one linked: the list shows the title once with 1 of 2 linked,
        // while a title with no linked episode is left out.
        insert("serije", "naziv", "Vruć vetar", "epizoda", "1", "link", "v1");
        insert("serije", "naziv", "Vruć vetar", "epizoda", "2", "link", "");
        insert("serije", "naziv", "Bez linka", "epizoda", "1", "link", "");
        insert("serije_strane", "org_naziv", "Friends", "naziv", "Prijatelji", "epizoda", "1", "link", "f1");
        // novo set to 1 marks the row with NOVO!!!.
        insert("crtani", "naziv", "Nindža kornjače", "epizoda", "Prva", "link", "n1", "novo", "1");
        insert("dokumentarci", "naziv", "Tesla", "link", "t1");
        // A documentary with an empty link is not listed.
        insert("dokumentarci", "naziv", "Pupin", "link", "");
        insert("tv_emisije", "naziv", "Dnevnik", "epizoda", "1", "emitovano", "2020.05.01", "link", "d1");
        insert("muzika", "izvodjac", "Riblja čorba", "pjesma", "Lutka", "link", "r1");
        insert("muzika", "izvodjac", "Riblja čorba", "pjesma", "Nema", "link", "");

        open("Serije");
        assertEquals("Serije", bar().getTitle());
        assertEquals(Arrays.asList("Vruć vetar"), column(R.id.Naziv));
        assertEquals(Arrays.asList("1 od 2 epizoda"), column(R.id.Napomena));
        open("Strane serije");
        assertEquals(Arrays.asList("Friends"), column(R.id.sSerijeOrgNaziv));
        assertEquals(Arrays.asList("Prijatelji"), column(R.id.sSerijeNaziv));
        assertEquals(Arrays.asList("1 od 1 epizoda"), column(R.id.sSerijeUkupno));
        open("Crtani");
        assertEquals(Arrays.asList("1 od 1 crtanih filmova"), column(R.id.Napomena));
        assertEquals(Arrays.asList("NOVO!!!"), column(R.id.txtNovo));
        open("Dokumentarci");
        assertEquals(Arrays.asList("Tesla"), column(R.id.Naziv));
        open("TV Emisije");
        assertEquals(Arrays.asList("1 od 1 epizoda"), column(R.id.Napomena));
        open("Muzicki spotovi");
        // Music is sorted by performer from the start, as SortChoices sets it.
        assertEquals("Sortirano: po izvodjaču", bar().getSubtitle());
        // Two songs of one performer, one linked, give 1 of 2 songs.
        assertEquals(Arrays.asList("1 od 2 pesama"), column(R.id.Napomena));
    }

    @Test
    public void aCategoryKeepsItsOwnSortChoice() {
        insert("crtani", "naziv", "Alfa", "epizoda", "1", "link", "a1", "datum", "2019-01-01");
        insert("crtani", "naziv", "Beta", "epizoda", "1", "link", "b1", "datum", "2021-01-01");
        insert("serije", "naziv", "Serija", "epizoda", "1", "link", "s1");

        // Alfa and Beta sort by name at first; najnovije reverses them by datum, 2021 before 2019.
        open("Crtani");
        assertEquals("Sortirano: po nazivu", bar().getSubtitle());
        assertEquals(Arrays.asList("Alfa", "Beta"), column(R.id.Naziv));
        pickSort(R.id.najnovije);
        assertEquals("Sortirano: najnovije", bar().getSubtitle());
        assertEquals(Arrays.asList("Beta", "Alfa"), column(R.id.Naziv));

        // Each category keeps its own sort choice, so visiting Serije neither changes nor inherits
        // the one picked for Crtani.
        open("Serije");
        assertEquals("Sortirano: po nazivu", bar().getSubtitle());
        open("Crtani");
        assertEquals("Sortirano: najnovije", bar().getSubtitle());
        pickSort(R.id.naziv);
        assertEquals(Arrays.asList("Alfa", "Beta"), column(R.id.Naziv));
    }

    @Test
    public void seriesDetailListsEntriesNewestFirstAndPlaysThem() {
        insert("serije", "naziv", "Vruć vetar", "epizoda", "1", "link", "v1", "datum", "2020-01-01",
                "uloge", "Ljubiša Samardžić", "opis", "Šurda u Beogradu.");
        insert("serije", "naziv", "Vruć vetar", "epizoda", "2", "link", "v2", "datum", "2020-02-01");
        insert("serije", "naziv", "Vruć vetar", "epizoda", "3", "link", "", "datum", "2019-01-01");
        open("Serije");
        // Tapping the title opens its detail, which starts newest first by datum: 2020-02-01,
        // 2020-01-01, then 2019-01-01.
        tapRow(0);

        assertEquals("Vruć vetar", bar().getTitle());
        assertEquals("Sortirano: najnovije", bar().getSubtitle());
        assertEquals(Arrays.asList("2", "1", "3"), column(R.id.Naziv));
        // Episode 3 has an empty link, so its row is greyed and marked unavailable.
        View unavailable = rows().get(2);
        assertEquals("Video trenutno nije dostupan", text(unavailable, R.id.Napomena));
        assertEquals(Color.GRAY, ((TextView) unavailable.findViewById(R.id.Naziv)).getCurrentTextColor());
        assertBanner();

        // The same naziv menu item sorts the detail by episode, with its own label.
        pickSort(R.id.naziv);
        assertEquals("Sortirano: po epizodi", bar().getSubtitle());
        assertEquals(Arrays.asList("1", "2", "3"), column(R.id.Naziv));

        tapRow(1);
        assertEquals("v2", playedLink());
        // An unavailable row starts no activity when tapped.
        tapRow(2);
        assertEquals(null, playedLink());

        // The detalji item opens a dialog with the cast and description inserted with episode 1;
        // its close button dismisses it.
        pickSort(R.id.detalji);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Gl.uloge: Ljubiša Samardžić", text(details.getWindow().getDecorView(), R.id.uloge));
        assertEquals("Šurda u Beogradu.", text(details.getWindow().getDecorView(), R.id.opis));
        details.findViewById(R.id.dialogClose).performClick();
        assertTrue(!details.isShowing());
    }

    @Test
    public void aSeriesWithoutCastOpensWithEmptyDetails() {
        insert("serije", "naziv", "Bez uloga", "epizoda", "1", "link", "b1", "uloge", "");
        insert("serije_strane", "org_naziv", "No cast", "naziv", "Bez uloga", "epizoda", "1", "link", "n1");
        open("Serije");
        tapRow(0);
        assertEquals("Bez uloga", bar().getTitle());
        pickSort(R.id.detalji);
        Dialog details = ShadowDialog.getLatestDialog();
        // An empty cast still gets its label, and a missing description shows as empty text.
        assertEquals("Gl.uloge: ", text(details.getWindow().getDecorView(), R.id.uloge));
        assertEquals("", text(details.getWindow().getDecorView(), R.id.opis));
        // The foreign series, with no cast or description at all, still opens, and its detail is
        // titled by naziv, not org_naziv.
        open("Strane serije");
        tapRow(0);
        assertEquals("Bez uloga", bar().getTitle());
    }

    @Test
    public void aTapDuringAReloadPlaysTheRowShown() {
        insert("serije", "naziv", "Vruć vetar", "epizoda", "1", "link", "v1", "datum", "2020-01-01");
        insert("serije", "naziv", "Vruć vetar", "epizoda", "2", "link", "v2", "datum", "2020-02-01");
        open("Serije");
        tapRow(0);
        // The sort is picked without settling: runLoadsOnly runs the reload but not its post back,
        // so the rows shown are still newest first, 2 then 1.
        shadowOf(activity).clickMenuItem(R.id.naziv);
        runLoadsOnly();
        // The tap plays the row shown, v2, not row 0 of the reloaded order; tapRow then settles
        // and the new order appears.
        tapRow(0);
        assertEquals("v2", playedLink());
        assertEquals(Arrays.asList("1", "2"), column(R.id.Naziv));
    }

    @Test
    public void tvShowDetailShowsAirDatesAndSortsByThem() {
        insert("tv_emisije", "naziv", "Dnevnik", "epizoda", "Jutarnji", "emitovano", "2021.03.09", "link", "d1", "datum", "2020-05-02");
        insert("tv_emisije", "naziv", "Dnevnik", "epizoda", "Večernji", "emitovano", "2020.05.01", "link", "d2", "datum", "2020-05-01");
        open("TV Emisije");
        // The detail first sorts by datum, newest first, and shows each air date turned from
        // year.month.day into day.month.year.
        tapRow(0);
        assertEquals(Arrays.asList("Jutarnji", "Večernji"), column(R.id.Naziv));
        assertEquals(Arrays.asList("Emitovano: 09.03.2021.", "Emitovano: 01.05.2020."), column(R.id.Emitovano));
        // Sorting by emitovano puts 2020.05.01 before 2021.03.09.
        pickSort(R.id.emitovano);
        assertEquals("Sortirano: po emitovanju", bar().getSubtitle());
        assertEquals(Arrays.asList("Večernji", "Jutarnji"), column(R.id.Naziv));
    }

    @Test
    public void tappingADocumentaryPlaysIt() {
        insert("dokumentarci", "naziv", "Pupin", "link", "p1");
        insert("dokumentarci", "naziv", "Tesla", "link", "t1");
        // Documentaries are listed by name, Pupin then Tesla, and tapping a list row plays it.
        open("Dokumentarci");
        tapRow(1);
        assertEquals("t1", playedLink());
    }
}
