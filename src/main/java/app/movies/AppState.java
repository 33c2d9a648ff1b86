package app.movies;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.listing.model.MovieItem;

import java.util.ArrayList;
import java.util.List;

/**
 * What the screens share while the app runs: the catalogue database, the loaded lists and their
 * "already loaded" flags, the video mode and the tip switch.
 */
public class AppState {
    public static SQLiteDatabase database;
    /** 1 is video mode: rows show thumbnails and counts, and links play. */
    public static int mode = 1;
    /** 1 shows the tips, as far as their preferences allow. */
    public static int tipState = 1;

    // Filmovi and Strani filmovi share movies; each flag marks it as holding that screen's rows.
    public static List<MovieItem> movies = new ArrayList<>();
    public static boolean moviesLoaded;
    public static boolean foreignMoviesLoaded;

    public static List<MovieItem> cartoonItems = new ArrayList<>();
    public static List<MovieItem> documentaryItems = new ArrayList<>();
    public static List<MovieItem> musicItems = new ArrayList<>();
    public static List<MovieItem> seriesItems = new ArrayList<>();
    public static List<MovieItem> foreignSeriesItems = new ArrayList<>();
    public static List<MovieItem> tvShowItems = new ArrayList<>();
    public static boolean cartoonsLoaded;
    public static boolean documentariesLoaded;
    public static boolean musicLoaded;
    public static boolean seriesLoaded;
    public static boolean foreignSeriesLoaded;
    public static boolean tvShowsLoaded;

    /** A row's link is its video's id: the system's viewer opens that video. */
    public static void openPlayer(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + link)));
    }
}
