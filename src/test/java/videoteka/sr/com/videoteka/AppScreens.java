package videoteka.sr.com.videoteka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.squareup.picasso.PicassoProvider;
import com.sr.videoteka.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.movies.AppState;

/** Starts MainActivity as the system would, and drives it as a person would. */
public abstract class AppScreens {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private PausedExecutorService tasks;

    @Before
    public void startApp() {
        // What one process would start with: the app's statics are kept between tests.
        AppState.mode = 1;
        AppState.tipState = 1;
        AppState.moviesLoaded = AppState.foreignMoviesLoaded = false;
        AppState.cartoonsLoaded = AppState.documentariesLoaded = AppState.musicLoaded = false;
        AppState.seriesLoaded = AppState.foreignSeriesLoaded = AppState.tvShowsLoaded = false;
        tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        // The system would start the manifest's provider, which Picasso.get() needs.
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopApp() {
        tasks.shutdown();
        AppState.database.close();
    }

    protected void insert(String table, String... columnsAndValues) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        AppState.database.insertOrThrow(table, null, row);
    }

    /** Runs the loads that the screens started, and what they post back, to the end. */
    protected void settle() {
        do {
            tasks.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        } while (tasks.hasQueuedTasks());
    }

    /** Runs the loads that the screens started, but not yet what they post back. */
    protected void runLoadsOnly() {
        tasks.runAll();
    }

    /** The menu's entry at position, scrolled into view. */
    private TextView menuEntry(int position) {
        RecyclerView menu = activity.findViewById(R.id.menu);
        menu.scrollToPosition(position);
        settle();
        return (TextView) menu.findViewHolderForAdapterPosition(position).itemView;
    }

    protected List<String> menuEntries() {
        RecyclerView menu = activity.findViewById(R.id.menu);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            titles.add(menuEntry(i).getText().toString());
        }
        return titles;
    }

    protected void open(String screen) {
        menuEntry(menuEntries().indexOf(screen)).performClick();
        settle();
    }

    protected ActionBar bar() {
        return activity.getSupportActionBar();
    }

    /** The screen shown in fragment_container. */
    protected View screen() {
        return activity.findViewById(R.id.fragment_container);
    }

    protected ListView list() {
        return screen().findViewById(R.id.listView);
    }

    /** The detail screen's banner_container holds the ad view. */
    protected void assertBanner() {
        ViewGroup banner = screen().findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
    }

    /** The row views of the list shown, laid out as on a screen. */
    protected List<View> rows() {
        ListView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of view id in each row, in order. */
    protected List<String> column(int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows()) {
            texts.add(text(row, id));
        }
        return texts;
    }

    protected void tapRow(int position) {
        rows();
        ListView list = list();
        list.performItemClick(list.getChildAt(position), position, position);
        settle();
    }

    protected void pickSort(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        settle();
    }

    /** The link of the video that the system was asked to show, or null. */
    protected String playedLink() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String watch = "https://www.youtube.com/watch?v=";
        assertTrue(intent.getDataString().startsWith(watch));
        return intent.getDataString().substring(watch.length());
    }
}
