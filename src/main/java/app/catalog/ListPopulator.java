/*
 * Shows the current ContentStore.items in a ListView. Each method copies every entry into a new
 * MovieItem list, wraps that list in an adapter for the given Activity, turns on fast scroll and
 * sets the adapter. The five methods differ only in the fields they copy and the adapter they use:
 * showTvShows also copies aired and uses BroadcastAdapter, and the rest use EpisodeTitleAdapter.
 * Nothing here queries the database, and an empty ContentStore.items yields an empty list.
 */
package app.catalog;

import android.app.Activity;
import android.widget.ListView;

import app.listing.BroadcastAdapter;
import app.listing.EpisodeTitleAdapter;
import app.listing.model.MovieItem;
import app.movies.ContentStore;

import java.util.ArrayList;
import java.util.List;

public class ListPopulator {

    public void showCartoons(ListView li, Activity act){
        List<MovieItem> cartoonsList = new ArrayList<>();
        // Only title, link and isNew are copied; other MovieItem fields keep their defaults. The
        // copies are new objects, so later changes to the fields of ContentStore.items entries
        // don't reach this adapter.
        for (int i = 0; i < ContentStore.items.size(); i++) {
            MovieItem media = new MovieItem();
            media.title = ContentStore.items.get(i).title;
            media.link = ContentStore.items.get(i).link;
            media.isNew = ContentStore.items.get(i).isNew;
            cartoonsList.add(media);
        }
        final EpisodeTitleAdapter adapter = new EpisodeTitleAdapter(act, cartoonsList);
        li.setFastScrollEnabled(true);
        // Calling again with the same ListView replaces its previous adapter rather than adding to
        // it.
        li.setAdapter(adapter);
    }

    public void showSongs(ListView li, Activity act){
        List<MovieItem> songsList = new ArrayList<>();
        for (int i = 0; i < ContentStore.items.size(); i++) {
            MovieItem media = new MovieItem();
            media.title = ContentStore.items.get(i).title;
            media.link = ContentStore.items.get(i).link;
            media.isNew = ContentStore.items.get(i).isNew;
            songsList.add(media);
        }
        final EpisodeTitleAdapter adapter = new EpisodeTitleAdapter(act, songsList);
        li.setFastScrollEnabled(true);
        li.setAdapter(adapter);
    }

    public void showSeries(ListView li, Activity act){
        List<MovieItem> seriesList = new ArrayList<>();
        for (int i = 0; i < ContentStore.items.size(); i++) {
            MovieItem media = new MovieItem();
            media.title = ContentStore.items.get(i).title;
            media.link = ContentStore.items.get(i).link;
            media.isNew = ContentStore.items.get(i).isNew;
            seriesList.add(media);
        }
        final EpisodeTitleAdapter adapter = new EpisodeTitleAdapter(act, seriesList);
        li.setFastScrollEnabled(true);
        li.setAdapter(adapter);
    }

    public void showForeignSeries(ListView li, Activity act){
        List<MovieItem> foreignSeriesList = new ArrayList<>();
        for (int i = 0; i < ContentStore.items.size(); i++) {
            MovieItem media = new MovieItem();
            media.title = ContentStore.items.get(i).title;
            media.link = ContentStore.items.get(i).link;
            media.isNew = ContentStore.items.get(i).isNew;
            foreignSeriesList.add(media);
        }
        final EpisodeTitleAdapter adapter = new EpisodeTitleAdapter(act, foreignSeriesList);
        li.setFastScrollEnabled(true);
        li.setAdapter(adapter);
    }

    public void showTvShows(ListView li, Activity act){
        List<MovieItem> tvShowsList = new ArrayList<>();
        for (int i = 0; i < ContentStore.items.size(); i++) {
            MovieItem media = new MovieItem();
            media.title = ContentStore.items.get(i).title;
            media.link = ContentStore.items.get(i).link;
            media.isNew = ContentStore.items.get(i).isNew;
            // Only this method copies aired; in the other four it keeps its default.
            media.aired = ContentStore.items.get(i).aired;
            tvShowsList.add(media);
        }
        final BroadcastAdapter adapter = new BroadcastAdapter(act, tvShowsList);
        li.setFastScrollEnabled(true);
        li.setAdapter(adapter);
    }

}
