/*
 * Records the sort option picked from a category's menu on the given MainActivity, which holds all
 * the state changed here; nothing is queried or redrawn. If one of these keys is passed to a
 * ListLoader method as sortType, "datum" selects that method's fixed ordering, and "naziv",
 * "izvodjac" or "org_naziv" is placed into ORDER BY as a column name.
 */
package app.catalog;

import com.sr.videoteka.R;

import videoteka.sr.com.videoteka.MainActivity;

/**
 * Each method maps a sort menu id to a sort key and caption. It stores them in that category's
 * sortChoices fields and in the shared listSortKey/listSortLabel. An id matched by no case changes
 * nothing.
 */
public class SortMenuHandler {
    /**
     * Example: picking R.id.najnovije sets both cartoonsSortKey and listSortKey to "datum", with
     * the matching caption. A loadCartoons call given that key would order by novo DESC, datum
     * DESC, epizoda ASC.
     */
    public void sortCartoons(MainActivity mv, int id){
        switch (id){
            // The per-category fields keep this category's choice even after another category
            // overwrites the shared pair.
            case R.id.naziv:
                mv.sortChoices.cartoonsSortKey = "naziv";
                mv.sortChoices.cartoonsSortLabel = "Sortirano: po nazivu";
                // listSortKey and listSortLabel are overwritten by every category, so they hold the
                // last choice made in any of them.
                mv.listSortKey = "naziv";
                mv.listSortLabel = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.sortChoices.cartoonsSortKey = "datum";
                mv.sortChoices.cartoonsSortLabel = "Sortirano: najnovije";
                mv.listSortKey = "datum";
                mv.listSortLabel = "Sortirano: najnovije";
                break;
        }

    }

    /**
     * Same two options as cartoons, stored in the documentaries fields.
     */
    public void sortDocumentaries(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.sortChoices.documentariesSortKey = "naziv";
                mv.sortChoices.documentariesSortLabel = "Sortirano: po nazivu";
                mv.listSortKey = "naziv";
                mv.listSortLabel = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.sortChoices.documentariesSortKey = "datum";
                mv.sortChoices.documentariesSortLabel = "Sortirano: najnovije";
                mv.listSortKey = "datum";
                mv.listSortLabel = "Sortirano: najnovije";
                break;
        }
    }

    /**
     * For music, the R.id.naziv item stores the key "izvodjac" with its own caption, not "naziv".
     */
    public void sortMusic(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.sortChoices.musicSortKey = "izvodjac";
                mv.sortChoices.musicSortLabel = "Sortirano: po izvodjaču";
                mv.listSortKey = "izvodjac";
                mv.listSortLabel = "Sortirano: po izvodjaču";
                break;
            case R.id.najnovije:
                mv.sortChoices.musicSortKey = "datum";
                mv.sortChoices.musicSortLabel = "Sortirano: najnovije";
                mv.listSortKey = "datum";
                mv.listSortLabel = "Sortirano: najnovije";
        }
    }

    public void sortSeries(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.sortChoices.seriesSortKey = "naziv";
                mv.sortChoices.seriesSortLabel = "Sortirano: po nazivu";
                mv.listSortKey = "naziv";
                mv.listSortLabel = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.sortChoices.seriesSortKey = "datum";
                mv.sortChoices.seriesSortLabel = "Sortirano: najnovije";
                mv.listSortKey = "datum";
                mv.listSortLabel = "Sortirano: najnovije";
                break;
        }
    }

    /**
     * Foreign series have a third option, R.id.org_naziv, stored under the key "org_naziv".
     */
    public void sortForeignSeries(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.sortChoices.foreignSeriesSortKey = "naziv";
                mv.sortChoices.foreignSeriesSortLabel = "Sortirano: po nazivu";
                mv.listSortKey = "naziv";
                mv.listSortLabel = "Sortirano: po nazivu";
                break;
            case R.id.org_naziv:
                mv.sortChoices.foreignSeriesSortKey = "org_naziv";
                mv.sortChoices.foreignSeriesSortLabel = "Sortirano: po org.nazivu";
                mv.listSortKey = "org_naziv";
                mv.listSortLabel = "Sortirano: po org.nazivu";
                break;
            case R.id.najnovije:
                mv.sortChoices.foreignSeriesSortKey = "datum";
                mv.sortChoices.foreignSeriesSortLabel = "Sortirano: najnovije";
                mv.listSortKey = "datum";
                mv.listSortLabel = "Sortirano: najnovije";
                break;
        }
    }

    /**
     * Same two options as cartoons, stored in the tvShows fields. With "datum", loadTvShows also
     * orders by emitovano DESC.
     */
    public void sortTvShows(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.sortChoices.tvShowsSortKey = "naziv";
                mv.sortChoices.tvShowsSortLabel = "Sortirano: po nazivu";
                mv.listSortKey = "naziv";
                mv.listSortLabel = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.sortChoices.tvShowsSortKey = "datum";
                mv.sortChoices.tvShowsSortLabel = "Sortirano: najnovije";
                mv.listSortKey = "datum";
                mv.listSortLabel = "Sortirano: najnovije";
                break;
        }
    }
}
