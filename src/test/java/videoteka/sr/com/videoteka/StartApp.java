package videoteka.sr.com.videoteka;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches MainActivity under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppScreens {

    @Test
    public void start() {
        System.out.println("Title: " + bar().getTitle());
        for (String entry : menuEntries()) {
            System.out.println("Menu: " + entry);
        }
    }
}
