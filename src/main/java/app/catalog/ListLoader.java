/*
 * Reads the rows of one named title from one of five tables into a caller-supplied MovieItem list,
 * replacing what the list held. Each method runs the same steps: choose an ORDER BY clause, query
 * the rows whose name column equals chosenMovie, copy each row into a new MovieItem, then close
 * the cursor. Only loadTvShows reads the extra emitovano column, into aired. Every method queries
 * the shared AppState.database, so it must be set before any call.
 */
package app.catalog;

import android.database.Cursor;

import app.listing.model.MovieItem;
import app.movies.AppState;

import java.util.List;

public class ListLoader {
    /**
     * sortType must be non-null, since equals is called on it. p is cleared first, so a query that
     * finds no rows leaves it empty.
     */
    public void loadCartoons(String sortType, String chosenMovie, List<MovieItem> p){
        p.clear();
        String sortLoad = sortType;
        // Only the key "datum" is expanded into a fixed multi-column ordering. Any other sortType
        // goes into ORDER BY as given, so "naziv" gives ORDER BY naziv.
        if (sortType.equals("datum")) { sortLoad = " novo DESC, datum DESC, epizoda ASC"; }
        // chosenMovie is bound as a parameter. String.valueOf turns a null into the text "null",
        // which then matches only a row with that name.
        Cursor cursor = AppState.database.rawQuery("SELECT epizoda, link, novo FROM crtani WHERE naziv = ? ORDER BY " + sortLoad , new String[]{String.valueOf(chosenMovie)});
        // Rows are read by position in query order, so p keeps the order set by ORDER BY.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            MovieItem media = new MovieItem();
            media.title = cursor.getString(0);
            media.link = cursor.getString(1);
            // isNew only records whether the novo column is non-null; its value is never read.
            if (cursor.getString(2)!=null){media.isNew = true;} else {media.isNew = false;}
            p.add(media);
        }
        cursor.close();
    }

    public void loadSongs(String sortType, String chosenMovie, List<MovieItem> p){
        p.clear();
        String sortLoad = sortType;
        // Same steps as loadCartoons, but with the muzika table, izvodjac as the name column and
        // pjesma as the last tie-break.
        if (sortType.equals("datum")) { sortLoad = " novo DESC, datum DESC, pjesma ASC"; }
        Cursor cursor = AppState.database.rawQuery("SELECT pjesma, link, novo FROM muzika WHERE izvodjac = ? ORDER BY " + sortLoad , new String[]{String.valueOf(chosenMovie)});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            MovieItem media = new MovieItem();
            media.title = cursor.getString(0);
            media.link = cursor.getString(1);
            if (cursor.getString(2)!=null){media.isNew = true;} else {media.isNew = false;}
            p.add(media);
        }
        cursor.close();
    }

    public void loadSeries(String sortType, String chosenMovie, List<MovieItem> p){
        p.clear();
        String sortLoad = sortType;
        if (sortType.equals("datum")) { sortLoad = " novo DESC, datum DESC, epizoda ASC"; }
        Cursor cursor = AppState.database.rawQuery("SELECT epizoda, link, novo FROM serije WHERE naziv = ? ORDER BY " + sortLoad , new String[]{String.valueOf(chosenMovie)});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            MovieItem media = new MovieItem();
            media.title = cursor.getString(0);
            media.link = cursor.getString(1);
            if (cursor.getString(2)!=null){media.isNew = true;} else {media.isNew = false;}
            p.add(media);
        }
        cursor.close();
    }

    public void loadForeignSeries(String sortType, String chosenMovie, List<MovieItem> p){
        p.clear();
        String sortLoad = sortType;
        if (sortType.equals("datum")) { sortLoad = " novo DESC, datum DESC, epizoda ASC"; }
        Cursor cursor = AppState.database.rawQuery("SELECT epizoda, link, novo FROM serije_strane WHERE naziv = ? ORDER BY " + sortLoad, new String[]{String.valueOf(chosenMovie)});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            MovieItem media = new MovieItem();
            media.title = cursor.getString(0);
            media.link = cursor.getString(1);
            if (cursor.getString(2)!=null){media.isNew = true;} else {media.isNew = false;}
            p.add(media);
        }
        cursor.close();
    }

    public void loadTvShows(String sortType, String chosenMovie, List<MovieItem> p){
        p.clear();
        String sortLoad = sortType;
        // With "datum", rows that tie on novo and datum are next ordered by emitovano descending,
        // and only then by epizoda.
        if (sortType.equals("datum")) { sortLoad = " novo DESC, datum DESC, emitovano DESC, epizoda ASC"; }
        // The column indexes below follow this SELECT list: epizoda 0, emitovano 1, link 2, novo
        // 3. Reordering the list means changing every index.
        Cursor cursor = AppState.database.rawQuery("SELECT epizoda, emitovano, link, novo FROM tv_emisije WHERE naziv = ? ORDER BY " + sortLoad , new String[]{String.valueOf(chosenMovie)});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            MovieItem media = new MovieItem();
            media.title = cursor.getString(0);
            media.aired = cursor.getString(1);
            media.link = cursor.getString(2);
            if (cursor.getString(3)!=null){media.isNew = true;} else {media.isNew = false;}
            p.add(media);
        }
        cursor.close();
    }
}
