/*
 * Starts the app, checks its title and menu order, and opens Filmovi to see that only films with a
 * link are listed.
 */
package videoteka.sr.com.videoteka;

import static org.junit.Assert.assertEquals;

import com.sr.videoteka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppScreens {

    @Test
    public void startsWithTheMenuAndShowsTheLinkedFilms() {
        insert("filmovi", "naziv", "Ko to tamo peva", "link", "abc123", "zanr", "Komedija", "godina", "1980");
        insert("filmovi", "naziv", "Maratonci", "link", "");

        assertEquals("Videoteka", bar().getTitle());
        // The menu follows the order in which onCreate adds its entries.
        assertEquals(Arrays.asList("Filmovi", "Strani filmovi", "Serije", "Strane serije", "Crtani",
                "Dokumentarci", "TV Emisije", "Muzicki spotovi", "Pretraga"), menuEntries());

        open("Filmovi");
        assertEquals("Filmovi", bar().getTitle());
        // Maratonci has an empty link, so only one row shows.
        assertEquals(Arrays.asList("Ko to tamo peva"), column(R.id.Naziv));
    }
}
