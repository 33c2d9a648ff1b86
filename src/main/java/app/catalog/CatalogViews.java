/*
 * Turns the AppState lists filled by CatalogLoader into ListView content and builds a detail
 * fragment for a chosen entry. Each show method copies its AppState list item by item into a fresh
 * list, gives that copy to a category adapter, turns on fast scroll and returns the copy. Each
 * create method takes the entry at a position in the same AppState list and reads the first
 * matching row from its table. It then packs the columns into a Bundle set as arguments on a new
 * ContentStore. A position matches the returned copy only while no reload runs in between, because
 * both lists share one order.
 */
package app.catalog;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.listing.AlbumAdapter;
import app.listing.CartoonSeriesAdapter;
import app.listing.EpisodeAdapter;
import app.listing.ForeignSeriesAdapter;
import app.listing.SeriesAdapter;
import app.listing.model.MovieItem;
import app.movies.AppState;
import app.movies.ContentStore;

import java.util.ArrayList;
import java.util.List;

public class CatalogViews {

    /**
     * The copy is a new ArrayList of new MovieItem objects, so a later loadCartoons that clears
     * AppState.cartoonItems does not change what the adapter holds. Title, both counts, link and
     * isNew are copied.
     */
    public List<MovieItem> showCartoons(Activity aktivnost, ListView list) {
        List<MovieItem> pomocna = new ArrayList<>();
        for (int i = 0; i < AppState.cartoonItems.size(); i++) {
            MovieItem item = new MovieItem();
            item.title = AppState.cartoonItems.get(i).title;
            item.linkedCount = AppState.cartoonItems.get(i).linkedCount;
            item.totalCount = AppState.cartoonItems.get(i).totalCount;
            item.link = AppState.cartoonItems.get(i).link;
            item.isNew = AppState.cartoonItems.get(i).isNew;
            pomocna.add(item);
        }
        CartoonSeriesAdapter listaAdapter = new CartoonSeriesAdapter(aktivnost, pomocna);
        list.setFastScrollEnabled(true);
        list.setAdapter(listaAdapter);
        return pomocna;
    }

    /**
     * pozicija must be a valid index into AppState.cartoonItems, or get throws
     * IndexOutOfBoundsException. The title came from crtani through loadCartoons, so at least one
     * row normally matches. Only the first row goes into the bundle: a title with 20 episode rows
     * passes a single epizoda value.
     */
    public Fragment createCartoonDetails(Fragment detail, int pozicija) {
        Fragment dialog = new ContentStore();
        Bundle bundle = new Bundle();

        Cursor cursor = AppState.database.rawQuery("SELECT naziv, epizoda FROM crtani WHERE naziv = ?", new String[]{String.valueOf(AppState.cartoonItems.get(pozicija).title)});
        cursor.moveToFirst();

        // detaljiNaziv carries the category label next to the data keys. Renaming any key here
        // means the reader of these arguments no longer finds it.
        bundle.putString("detaljiNaziv", "Crtani");
        bundle.putString("naziv", cursor.getString(0));
        bundle.putString("epizode", cursor.getString(1));

        // The strings were already copied out of the cursor, so closing it after setArguments
        // leaves the bundle intact.
        dialog.setArguments(bundle);
        cursor.close();
        return dialog;
    }

    /**
     * Copies only title, link and isNew, the fields loadDocumentaries fills, and shows them with
     * EpisodeAdapter.
     */
    public List<MovieItem> showDocumentaries(Activity aktivnost, ListView list) {
        List<MovieItem> pomocna = new ArrayList<>();
        for (int i = 0; i < AppState.documentaryItems.size(); i++) {
            MovieItem item = new MovieItem();
            item.title = AppState.documentaryItems.get(i).title;
            item.link = AppState.documentaryItems.get(i).link;
            item.isNew = AppState.documentaryItems.get(i).isNew;
            pomocna.add(item);
        }
        EpisodeAdapter listaAdapter = new EpisodeAdapter(aktivnost, pomocna);
        list.setFastScrollEnabled(true);
        list.setAdapter(listaAdapter);
        return pomocna;
    }

    /**
     * Same copy as showCartoons, taken from AppState.musicItems and shown with AlbumAdapter.
     */
    public List<MovieItem> showMusic(Activity aktivnost, ListView list) {
        List<MovieItem> pomocna = new ArrayList<>();
        for (int i = 0; i < AppState.musicItems.size(); i++) {
            MovieItem item = new MovieItem();
            item.title = AppState.musicItems.get(i).title;
            item.linkedCount = AppState.musicItems.get(i).linkedCount;
            item.totalCount = AppState.musicItems.get(i).totalCount;
            item.link = AppState.musicItems.get(i).link;
            item.isNew = AppState.musicItems.get(i).isNew;
            pomocna.add(item);
        }
        AlbumAdapter listaAdapter = new AlbumAdapter(aktivnost, pomocna);
        list.setFastScrollEnabled(true);
        list.setAdapter(listaAdapter);
        return pomocna;
    }

    /**
     * Looks the entry up by izvodjac. The first row's two columns go under the keys izvodjac and
     * pjesma, not naziv and epizode, with "Muzicki spotovi" as the label.
     */
    public Fragment createMusicDetails(Fragment detail, int pozicija) {
        Fragment dialog = new ContentStore();
        Bundle bundle = new Bundle();

        Cursor cursor = AppState.database.rawQuery("SELECT izvodjac, pjesma FROM muzika WHERE izvodjac = ?", new String[]{String.valueOf(AppState.musicItems.get(pozicija).title)});
        cursor.moveToFirst();

        bundle.putString("detaljiNaziv", "Muzicki spotovi");
        bundle.putString("izvodjac", cursor.getString(0));
        bundle.putString("pjesma", cursor.getString(1));

        dialog.setArguments(bundle);
        cursor.close();
        return dialog;
    }

    /**
     * Same copy as showCartoons, taken from AppState.seriesItems and shown with SeriesAdapter.
     */
    public List<MovieItem> showSeries(Activity aktivnost, ListView list) {
        List<MovieItem> pomocna = new ArrayList<>();
        for (int i = 0; i < AppState.seriesItems.size(); i++) {
            MovieItem item = new MovieItem();
            item.title = AppState.seriesItems.get(i).title;
            item.linkedCount = AppState.seriesItems.get(i).linkedCount;
            item.totalCount = AppState.seriesItems.get(i).totalCount;
            item.link = AppState.seriesItems.get(i).link;
            item.isNew = AppState.seriesItems.get(i).isNew;
            pomocna.add(item);
        }
        SeriesAdapter listaAdapter = new SeriesAdapter(aktivnost, pomocna);
        list.setFastScrollEnabled(true);
        list.setAdapter(listaAdapter);
        return pomocna;
    }

    public Fragment createSeriesDetails(Fragment detail, int pozicija) {
        Fragment dialog = new ContentStore();
        Bundle bundle = new Bundle();

        // IFNULL turns a NULL uloge or opis into an empty string. The ORDER BY puts filled uloge
        // first: the comparison gives 1 for non-empty, 0 for empty and NULL for NULL, and SQLite
        // puts NULL last under DESC. So rows holding 'X', '' and NULL come out in that order, and
        // the bundle takes the 'X' row.
        Cursor cursor = AppState.database.rawQuery("SELECT naziv, IFNULL(uloge, \'\'), IFNULL(opis, \'\') FROM serije WHERE naziv = ? ORDER BY uloge<>\'\' DESC", new String[]{String.valueOf(AppState.seriesItems.get(pozicija).title)});
        cursor.moveToFirst();

        bundle.putString("detaljiNaziv", "Serije");
        bundle.putString("naziv", cursor.getString(0));
        bundle.putString("uloge", cursor.getString(1));
        bundle.putString("opis", cursor.getString(2));
        dialog.setArguments(bundle);
        cursor.close();
        return dialog;
    }

    /**
     * Also copies originalTitle, which among the loaders only loadForeignSeries sets, and uses
     * ForeignSeriesAdapter.
     */
    public List<MovieItem> showForeignSeries(Activity aktivnost, ListView list) {
        List<MovieItem> pomocna = new ArrayList<>();
        for (int i = 0; i < AppState.foreignSeriesItems.size(); i++) {
            MovieItem item = new MovieItem();
            item.originalTitle = AppState.foreignSeriesItems.get(i).originalTitle;
            item.title = AppState.foreignSeriesItems.get(i).title;
            item.linkedCount = AppState.foreignSeriesItems.get(i).linkedCount;
            item.totalCount = AppState.foreignSeriesItems.get(i).totalCount;
            item.link = AppState.foreignSeriesItems.get(i).link;
            item.isNew = AppState.foreignSeriesItems.get(i).isNew;
            pomocna.add(item);
        }
        ForeignSeriesAdapter listaAdapter = new ForeignSeriesAdapter(aktivnost, pomocna);
        list.setFastScrollEnabled(true);
        list.setAdapter(listaAdapter);
        return pomocna;
    }

    public Fragment createForeignSeriesDetails(Fragment detail, int pozicija) {
        Fragment dialog = new ContentStore();
        Bundle bundle = new Bundle();

        // Same row preference as createSeriesDetails. org_naziv comes first, so naziv, uloge and
        // opis sit at indexes 1 to 3.
        Cursor cursor = AppState.database.rawQuery("SELECT org_naziv, naziv, IFNULL(uloge, \'\'), IFNULL(opis, \'\') FROM serije_strane WHERE naziv = ? ORDER BY uloge<>\'\' DESC", new String[]{String.valueOf(AppState.foreignSeriesItems.get(pozicija).title)});
        cursor.moveToFirst();

        bundle.putString("detaljiNaziv", "Strane serije");
        bundle.putString("org_naziv", cursor.getString(0));
        bundle.putString("naziv", cursor.getString(1));
        bundle.putString("uloge", cursor.getString(2));
        bundle.putString("opis", cursor.getString(3));

        dialog.setArguments(bundle);
        cursor.close();
        return dialog;
    }

    /**
     * Uses SeriesAdapter, the same adapter as showSeries, so TV entries look like series entries.
     */
    public List<MovieItem> showTvShows(Activity aktivnost, ListView list) {
        List<MovieItem> pomocna = new ArrayList<>();
        for (int i = 0; i < AppState.tvShowItems.size(); i++) {
            MovieItem item = new MovieItem();
            item.title = AppState.tvShowItems.get(i).title;
            item.linkedCount = AppState.tvShowItems.get(i).linkedCount;
            item.totalCount = AppState.tvShowItems.get(i).totalCount;
            item.link = AppState.tvShowItems.get(i).link;
            item.isNew = AppState.tvShowItems.get(i).isNew;
            pomocna.add(item);
        }
        SeriesAdapter listaAdapter = new SeriesAdapter(aktivnost, pomocna);
        list.setFastScrollEnabled(true);
        list.setAdapter(listaAdapter);
        return pomocna;
    }

    public Fragment createTvShowDetails(Fragment detail, int pozicija) {
        Fragment dialog = new ContentStore();
        Bundle bundle = new Bundle();

        // epizoda and emitovano are read without IFNULL, so a NULL in either reaches the bundle as
        // null.
        Cursor cursor = AppState.database.rawQuery("SELECT naziv, epizoda, emitovano FROM tv_emisije WHERE naziv = ?", new String[]{String.valueOf(AppState.tvShowItems.get(pozicija).title)});
        cursor.moveToFirst();

        bundle.putString("detaljiNaziv", "TV Emisije");
        bundle.putString("naziv", cursor.getString(0));
        bundle.putString("epizode", cursor.getString(1));
        bundle.putString("emitovano", cursor.getString(2));

        dialog.setArguments(bundle);
        cursor.close();
        return dialog;
    }
}
