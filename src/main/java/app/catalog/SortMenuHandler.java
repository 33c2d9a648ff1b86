package app.catalog;

import com.sr.videoteka.R;

import videoteka.sr.com.videoteka.MainActivity;

/**
 * Each method maps a sort menu id to a sort key and caption. It stores them in that category's
 * analytics fields and in the shared labelOne/labelTwo. An id matched by no case changes nothing.
 */
public class SortMenuHandler {
    public void sortCartoons(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                // Keys other than "datum" reach ListLoader's ORDER BY unchanged if passed there as
                // sortType, so each must name a column of that table.
                mv.analytics.cartoonSort = "naziv";
                mv.analytics.cartoonSortLabel = "Sortirano: po nazivu";
                // labelOne and labelTwo are overwritten by every category, so they hold the last
                // choice made in any of them.
                mv.labelOne = "naziv";
                mv.labelTwo = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                // "datum" is the one key ListLoader expands into its newest-first ordering.
                mv.analytics.cartoonSort = "datum";
                mv.analytics.cartoonSortLabel = "Sortirano: najnovije";
                mv.labelOne = "datum";
                mv.labelTwo = "Sortirano: najnovije";
                break;
        }

    }

    public void sortSongs(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.analytics.songSort = "naziv";
                mv.analytics.songSortLabel = "Sortirano: po nazivu";
                mv.labelOne = "naziv";
                mv.labelTwo = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.analytics.songSort = "datum";
                mv.analytics.songSortLabel = "Sortirano: najnovije";
                mv.labelOne = "datum";
                mv.labelTwo = "Sortirano: najnovije";
                break;
        }
    }

    public void sortByArtist(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                // Artist order uses the izvodjac column, which the muzika query also filters on.
                mv.analytics.artistSort = "izvodjac";
                mv.analytics.artistSortLabel = "Sortirano: po izvodjaču";
                mv.labelOne = "izvodjac";
                mv.labelTwo = "Sortirano: po izvodjaču";
                break;
            case R.id.najnovije:
                mv.analytics.artistSort = "datum";
                mv.analytics.artistSortLabel = "Sortirano: najnovije";
                mv.labelOne = "datum";
                mv.labelTwo = "Sortirano: najnovije";
        }
    }

    public void sortSeries(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.analytics.seriesSort = "naziv";
                mv.analytics.seriesSortLabel = "Sortirano: po nazivu";
                mv.labelOne = "naziv";
                mv.labelTwo = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.analytics.seriesSort = "datum";
                mv.analytics.seriesSortLabel = "Sortirano: najnovije";
                mv.labelOne = "datum";
                mv.labelTwo = "Sortirano: najnovije";
                break;
        }
    }

    public void sortForeignSeries(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.analytics.foreignSeriesSort = "naziv";
                mv.analytics.foreignSeriesSortLabel = "Sortirano: po nazivu";
                mv.labelOne = "naziv";
                mv.labelTwo = "Sortirano: po nazivu";
                break;
            case R.id.org_naziv:
                // Only foreign series offer org_naziv as a sort key.
                mv.analytics.foreignSeriesSort = "org_naziv";
                mv.analytics.foreignSeriesSortLabel = "Sortirano: po org.nazivu";
                mv.labelOne = "org_naziv";
                mv.labelTwo = "Sortirano: po org.nazivu";
                break;
            case R.id.najnovije:
                mv.analytics.foreignSeriesSort = "datum";
                mv.analytics.foreignSeriesSortLabel = "Sortirano: najnovije";
                mv.labelOne = "datum";
                mv.labelTwo = "Sortirano: najnovije";
                break;
        }
    }

    public void sortTvShows(MainActivity mv, int id){
        switch (id){
            case R.id.naziv:
                mv.analytics.tvShowSort = "naziv";
                mv.analytics.tvShowSortLabel = "Sortirano: po nazivu";
                mv.labelOne = "naziv";
                mv.labelTwo = "Sortirano: po nazivu";
                break;
            case R.id.najnovije:
                mv.analytics.tvShowSort = "datum";
                mv.analytics.tvShowSortLabel = "Sortirano: najnovije";
                mv.labelOne = "datum";
                mv.labelTwo = "Sortirano: najnovije";
                break;
        }
    }
}
