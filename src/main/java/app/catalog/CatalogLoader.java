/*
 * Fills the shared AppState lists for each catalog category from AppState.database, one MovieItem
 * per title. Each load method clears its list and then reads titles from one table in the order
 * given by sort. Five of the six methods group rows by title. For each title they count all rows
 * and the rows with an empty link, and they keep the title only when at least one row has a link.
 * loadDocumentaries instead takes every linked row directly. CatalogViews reads these lists
 * afterwards, so a load must run before the matching show call, and AppState.database must already
 * be open.
 */
package app.catalog;

import android.database.Cursor;

import app.listing.model.MovieItem;
import app.movies.AppState;

/**
 * Has no fields. All input and output go through AppState's static members, so any code reading
 * those lists sees the result of the last load.
 */
public class CatalogLoader {

    /**
     * Rebuilds AppState.cartoonItems from the crtani table, one item per distinct naziv. sort must
     * be non-null, because equals is called on it. The value "datum" is swapped for a fixed
     * ordering, and any other value is placed as it stands after ORDER BY, so it must be an
     * ordering clause valid for this table.
     */
    public void loadCartoons(String sort) {
        // Clearing first means a repeated call replaces the list instead of appending to it. The
        // old contents are already gone if a query below throws.
        AppState.cartoonItems.clear();
        String crtaniSort = sort;

        // Under DESC, SQLite sorts NULL last, so rows with a non-NULL novo (the rows that later
        // get isNew true) come first. Then come larger datum values, then naziv from A to Z.
        if (crtaniSort.equals("datum")) {
            crtaniSort = " novo DESC, datum DESC, naziv ASC";
        }

        // DISTINCT yields each naziv once. This outer cursor stays open through the whole loop and
        // is closed only after it.
        Cursor kursor = AppState.database.rawQuery("SELECT DISTINCT naziv FROM crtani ORDER BY " + crtaniSort, null);
        // Walks every row by index with getCount and moveToPosition. Each title costs two or three
        // further queries.
        for (int k = 0; k < kursor.getCount(); k++) {
            kursor.moveToPosition(k);
            MovieItem itemCrtani = new MovieItem();
            itemCrtani.title = kursor.getString(0);

            // Counts every row for this naziv, linked or not, for totalCount. String.valueOf on a
            // String that is null gives the text "null", so a NULL naziv would be bound as that
            // word.
            Cursor kursSve = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM crtani WHERE naziv=?", new String[]{String.valueOf(kursor.getString(0))});
            kursSve.moveToFirst();
            int kolikoSveImaEpizoda = kursSve.getInt(0);
            kursSve.close();

            // Counts only the rows whose link is the empty string. The \' sequences are plain
            // quote marks inside the Java literal.
            Cursor kursNemaLink = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM crtani WHERE naziv=? AND link=\'\'", new String[]{String.valueOf(kursor.getString(0))});
            kursNemaLink.moveToFirst();
            int kolikoNemaLink = kursNemaLink.getInt(0);
            kursNemaLink.close();

            itemCrtani.totalCount = String.valueOf(kolikoSveImaEpizoda); // Za rezultat
            // Worked example: 12 rows with 4 empty links gives totalCount "12" and linkedCount
            // "8". With all 12 empty, linkedCount is "0" and the title is left out of the list.
            kolikoSveImaEpizoda = kolikoSveImaEpizoda - kolikoNemaLink;
            itemCrtani.linkedCount = String.valueOf(kolikoSveImaEpizoda); // Oni koji imaju link

            // Titles without a linked row are counted above but never added, so the list holds
            // only playable entries.
            if (kolikoSveImaEpizoda > 0) {
                // Only the first linked row the cursor yields supplies link and isNew. The query
                // has no ORDER BY, so SQLite decides which row that is.
                Cursor kLink = AppState.database.rawQuery("SELECT link, novo FROM crtani WHERE naziv=? AND link<>\'\'", new String[]{String.valueOf(kursor.getString(0))});
                kLink.moveToFirst();
                itemCrtani.link = kLink.getString(0);

                // isNew is true for any non-NULL novo, including an empty string or 0, because
                // getString returns text for those.
                if (kLink.getString(1) != null) {
                    itemCrtani.isNew = true;
                } else {
                    itemCrtani.isNew = false;
                }
                kLink.close();

                AppState.cartoonItems.add(itemCrtani);
            }
        }
        kursor.close();
    }

    /**
     * Unlike the grouped loaders, builds one item per row of dokumentarci that has a non-empty
     * link. There is no DISTINCT, so two rows sharing a naziv give two items. totalCount and
     * linkedCount keep MovieItem's defaults, and the same sort rules as loadCartoons apply.
     */
    public void loadDocumentaries(String sort) {
        AppState.documentaryItems.clear();
        String dokumentarciSort = sort;

        if (dokumentarciSort.equals("datum")) {
            dokumentarciSort = " novo DESC, datum DESC, naziv ASC";
        }

        // The link filter sits in the WHERE clause here, so no count queries are needed per item.
        Cursor kursor = AppState.database.rawQuery("SELECT naziv, link, novo FROM dokumentarci WHERE link !='' ORDER BY " + dokumentarciSort, null);
        for (int k = 0; k < kursor.getCount(); k++) {
            kursor.moveToPosition(k);
            MovieItem itemDok = new MovieItem();
            itemDok.title = kursor.getString(0);
            itemDok.link = kursor.getString(1);
            if (kursor.getString(2) != null) {
                itemDok.isNew = true;
            } else {
                itemDok.isNew = false;
            }
            AppState.documentaryItems.add(itemDok);
        }
        kursor.close();
    }

    /**
     * Same grouping as loadCartoons, but over muzika, keyed by izvodjac instead of naziv and
     * counting pjesma values. The "datum" ordering therefore ends with izvodjac ASC.
     */
    public void loadMusic(String sort) {
        AppState.musicItems.clear();
        String muzikaSort = sort;

        if (muzikaSort.equals("datum")) {
            muzikaSort = " novo DESC, datum DESC, izvodjac ASC";
        }

        Cursor kursor = AppState.database.rawQuery("SELECT DISTINCT izvodjac FROM muzika ORDER BY " + muzikaSort, null);
        for (int k = 0; k < kursor.getCount(); k++) {
            kursor.moveToPosition(k);
            MovieItem itemMuzik = new MovieItem();
            itemMuzik.title = kursor.getString(0);

            Cursor kursSve = AppState.database.rawQuery("SELECT COUNT (pjesma) FROM muzika WHERE izvodjac=?", new String[]{String.valueOf(kursor.getString(0))});
            kursSve.moveToFirst();
            int kolikoSveImaPjesama = kursSve.getInt(0);
            kursSve.close();

            Cursor kursNemaLink = AppState.database.rawQuery("SELECT COUNT (pjesma) FROM muzika WHERE izvodjac=? AND link=\'\'", new String[]{String.valueOf(kursor.getString(0))});
            kursNemaLink.moveToFirst();
            int kolikoNemaLink = kursNemaLink.getInt(0);
            kursNemaLink.close();

            itemMuzik.totalCount = String.valueOf(kolikoSveImaPjesama); // Za rezultat
            // Same subtraction as for cartoons: songs with a link equal totalCount minus the
            // empty-link count.
            kolikoSveImaPjesama = kolikoSveImaPjesama - kolikoNemaLink;
            itemMuzik.linkedCount = String.valueOf(kolikoSveImaPjesama); // Oni koji imaju link

            if (kolikoSveImaPjesama > 0) {
                Cursor kLink = AppState.database.rawQuery("SELECT link, novo FROM muzika WHERE izvodjac=? AND link<>\'\'", new String[]{String.valueOf(kursor.getString(0))});
                kLink.moveToFirst();
                itemMuzik.link = kLink.getString(0);

                if (kLink.getString(1) != null) {
                    itemMuzik.isNew = true;
                } else {
                    itemMuzik.isNew = false;
                }
                kLink.close();

                AppState.musicItems.add(itemMuzik);
            }
        }
        kursor.close();
    }

    /**
     * Same steps as loadCartoons over the serije table, filling AppState.seriesItems.
     */
    public void loadSeries(String sort) {
        AppState.seriesItems.clear();
        String serijeSort = sort;

        if (serijeSort.equals("datum")) {
            serijeSort = " novo DESC, datum DESC, naziv ASC";
        }

        Cursor kursor = AppState.database.rawQuery("SELECT DISTINCT naziv FROM serije ORDER BY " + serijeSort, null);
        for (int k = 0; k < kursor.getCount(); k++) {
            kursor.moveToPosition(k);
            MovieItem itemSeries = new MovieItem();
            itemSeries.title = kursor.getString(0);

            Cursor kursSve = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM serije WHERE naziv=?", new String[]{String.valueOf(kursor.getString(0))});
            kursSve.moveToFirst();
            int kolikoSveImaEpizoda = kursSve.getInt(0);
            kursSve.close();

            Cursor kursNemaLink = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM serije WHERE naziv=? AND link=\'\'", new String[]{String.valueOf(kursor.getString(0))});
            kursNemaLink.moveToFirst();
            int kolikoNemaLink = kursNemaLink.getInt(0);
            kursNemaLink.close();

            itemSeries.totalCount = String.valueOf(kolikoSveImaEpizoda); // Za rezultat
            kolikoSveImaEpizoda = kolikoSveImaEpizoda - kolikoNemaLink;
            itemSeries.linkedCount = String.valueOf(kolikoSveImaEpizoda); // Oni koji imaju link

            if (kolikoSveImaEpizoda > 0) {
                Cursor kLink = AppState.database.rawQuery("SELECT link, novo FROM serije WHERE naziv=? AND link<>\'\'", new String[]{String.valueOf(kursor.getString(0))});
                kLink.moveToFirst();
                itemSeries.link = kLink.getString(0);

                if (kLink.getString(1) != null) {
                    itemSeries.isNew = true;
                } else {
                    itemSeries.isNew = false;
                }
                kLink.close();

                AppState.seriesItems.add(itemSeries);
            }
        }
        kursor.close();
    }

    /**
     * Same steps over serije_strane. It also stores org_naziv from the first linked row as
     * originalTitle, which only showForeignSeries copies on.
     */
    public void loadForeignSeries(String sort) {
        AppState.foreignSeriesItems.clear();
        String serijeSort = sort;

        if (serijeSort.equals("datum")) {
            serijeSort = " novo DESC, datum DESC, naziv ASC";
        }

        Cursor kursor = AppState.database.rawQuery("SELECT DISTINCT naziv FROM serije_strane ORDER BY " + serijeSort, null);
        for (int k = 0; k < kursor.getCount(); k++) {
            kursor.moveToPosition(k);
            MovieItem itemStraneSeries = new MovieItem();
            itemStraneSeries.title = kursor.getString(0);

            Cursor kursSve = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM serije_strane WHERE naziv=?", new String[]{String.valueOf(kursor.getString(0))});
            kursSve.moveToFirst();
            int kolikoSveImaEpizoda = kursSve.getInt(0);
            kursSve.close();

            Cursor kursNemaLink = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM serije_strane WHERE naziv=? AND link=\'\'", new String[]{String.valueOf(kursor.getString(0))});
            kursNemaLink.moveToFirst();
            int kolikoNemaLink = kursNemaLink.getInt(0);
            kursNemaLink.close();

            itemStraneSeries.totalCount = String.valueOf(kolikoSveImaEpizoda); // Za rezultat
            kolikoSveImaEpizoda = kolikoSveImaEpizoda - kolikoNemaLink;
            itemStraneSeries.linkedCount = String.valueOf(kolikoSveImaEpizoda); // Oni koji imaju link

            if (kolikoSveImaEpizoda > 0) {
                // Column indexes shift by one compared with the other loaders: org_naziv is 0,
                // link is 1 and novo is 2.
                Cursor kLink = AppState.database.rawQuery("SELECT org_naziv, link, novo FROM serije_strane WHERE naziv=? AND link<>\'\'", new String[]{String.valueOf(kursor.getString(0))});
                kLink.moveToFirst();
                itemStraneSeries.originalTitle = kLink.getString(0);
                itemStraneSeries.link = kLink.getString(1);

                if (kLink.getString(2) != null) {
                    itemStraneSeries.isNew = true;
                } else {
                    itemStraneSeries.isNew = false;
                }
                kLink.close();

                AppState.foreignSeriesItems.add(itemStraneSeries);
            }
        }
        kursor.close();
    }

    /**
     * Same steps over tv_emisije, filling AppState.tvShowItems. CatalogViews later shows these
     * with SeriesAdapter.
     */
    public void loadTvShows(String sort) {
        AppState.tvShowItems.clear();
        String emisijeSort = sort;

        if (emisijeSort.equals("datum")) {
            emisijeSort = " novo DESC, datum DESC, naziv ASC";
        }

        Cursor kursor = AppState.database.rawQuery("SELECT DISTINCT naziv FROM tv_emisije ORDER BY " + emisijeSort, null);
        for (int k = 0; k < kursor.getCount(); k++) {
            kursor.moveToPosition(k);
            MovieItem itemEmisije = new MovieItem();
            itemEmisije.title = kursor.getString(0);

            Cursor kursSve = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM tv_emisije WHERE naziv=?", new String[]{String.valueOf(kursor.getString(0))});
            kursSve.moveToFirst();
            int kolikoSveImaEpizoda = kursSve.getInt(0);
            kursSve.close();

            Cursor kursNemaLink = AppState.database.rawQuery("SELECT COUNT (epizoda) FROM tv_emisije WHERE naziv=? AND link=\'\'", new String[]{String.valueOf(kursor.getString(0))});
            kursNemaLink.moveToFirst();
            int kolikoNemaLink = kursNemaLink.getInt(0);
            kursNemaLink.close();

            itemEmisije.totalCount = String.valueOf(kolikoSveImaEpizoda); // Za rezultat
            kolikoSveImaEpizoda = kolikoSveImaEpizoda - kolikoNemaLink;
            itemEmisije.linkedCount = String.valueOf(kolikoSveImaEpizoda); // Oni koji imaju link

            if (kolikoSveImaEpizoda > 0) {
                Cursor kLink = AppState.database.rawQuery("SELECT link, novo FROM tv_emisije WHERE naziv=? AND link<>\'\'", new String[]{String.valueOf(kursor.getString(0))});
                kLink.moveToFirst();
                itemEmisije.link = kLink.getString(0);

                if (kLink.getString(1) != null) {
                    itemEmisije.isNew = true;
                } else {
                    itemEmisije.isNew = false;
                }
                kLink.close();

                AppState.tvShowItems.add(itemEmisije);
            }
        }
        // Closed only after the loop, because every iteration reads the title again through
        // getString(0).
        kursor.close();
    }
}
