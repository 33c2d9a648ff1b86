package videoteka.sr.com.videoteka;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sr.videoteka.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.menu.MenuAdapter;
import app.menu.model.MenuItem;
import app.movies.AppState;
import app.movies.CategoryListFragment;
import app.movies.ForeignMoviesFragment;
import app.movies.MovieListFragment;
import app.movies.SearchFragment;

/**
 * Opens the catalogue, reads the tip preferences and shows the menu of the screens; each screen
 * is shown in fragment_container. It holds the sort that each screen last chose.
 */
public class MainActivity extends AppCompatActivity {

    /** Each screen's sort key (a column, or "datum" for the newest first) and its label. */
    public static class SortChoices {
        public String moviesSortKey = "naziv";
        public String moviesSortLabel = "Sortirano: po nazivu";
        public String foreignMoviesSortKey = "org_naziv";
        public String foreignMoviesSortLabel = "Sortirano: po org.nazivu";
        public String cartoonsSortKey = "naziv";
        public String cartoonsSortLabel = "Sortirano: po nazivu";
        public String seriesSortKey = "naziv";
        public String seriesSortLabel = "Sortirano: po nazivu";
        public String foreignSeriesSortKey = "naziv";
        public String foreignSeriesSortLabel = "Sortirano: po nazivu";
        public String tvShowsSortKey = "naziv";
        public String tvShowsSortLabel = "Sortirano: po nazivu";
        public String documentariesSortKey = "naziv";
        public String documentariesSortLabel = "Sortirano: po nazivu";
        public String musicSortKey = "izvodjac";
        public String musicSortLabel = "Sortirano: po izvodjaču";
    }

    /** Whether each tip may still be shown, from SharedPreferences "MyPrefs". */
    public static class PrefsState {
        public boolean sortTipShown;
        public boolean titlesTipShown;
    }

    /** The least time between two interstitial ads. */
    static final long AD_INTERVAL = 3 * 60 * 1000;

    public SortChoices sortChoices = new SortChoices();
    public PrefsState prefsState = new PrefsState();
    // The sort key and label of the category list shown, and of the detail screen shown.
    public String listSortKey;
    public String listSortLabel;
    public String detailSortKey;
    public String detailSortLabel;
    private MaxInterstitialAd interstitialAd;
    private long lastAdShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppState.database = openOrCreateDatabase("videoteka.db", MODE_PRIVATE, null);
        Scanner schema = new Scanner(getResources().openRawResource(R.raw.schema), "UTF-8").useDelimiter(";");
        while (schema.hasNext()) {
            String statement = schema.next().trim();
            if (!statement.isEmpty()) {
                AppState.database.execSQL(statement);
            }
        }
        schema.close();

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsState.sortTipShown = prefs.getBoolean("porukaSortiranje", true);
        prefsState.titlesTipShown = prefs.getBoolean("porukaTitlovi", true);

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.loadAd();
        lastAdShown = SystemClock.elapsedRealtime();

        List<MenuItem> entries = new ArrayList<>();
        entries.add(entry("Filmovi", MovieListFragment.class));
        entries.add(entry("Strani filmovi", ForeignMoviesFragment.class));
        entries.add(entry("Serije", CategoryListFragment.class));
        entries.add(entry("Strane serije", CategoryListFragment.class));
        entries.add(entry("Crtani", CategoryListFragment.class));
        entries.add(entry("Dokumentarci", CategoryListFragment.class));
        entries.add(entry("TV Emisije", CategoryListFragment.class));
        entries.add(entry("Muzicki spotovi", CategoryListFragment.class));
        entries.add(entry("Pretraga", SearchFragment.class));
        RecyclerView menu = findViewById(R.id.menu);
        menu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menu.setAdapter(new MenuAdapter(this, entries));
    }

    /** A menu entry that shows screen, with its title as the argument "naziv". */
    private MenuItem entry(final String title, final Class<? extends Fragment> screen) {
        return new MenuItem(title, null, view -> {
            Bundle args = new Bundle();
            args.putString("naziv", title);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, screen, args).commit();
        });
    }

    /**
     * Shows an interstitial when AD_INTERVAL has passed since the last one; one that is not ready
     * is asked for again. Playback goes on either way.
     */
    public void checkAdInterval() {
        long now = SystemClock.elapsedRealtime();
        if (!interstitialAd.isReady()) {
            interstitialAd.loadAd();
        } else if (now - lastAdShown >= AD_INTERVAL) {
            interstitialAd.showAd();
            lastAdShown = now;
        }
    }
}
