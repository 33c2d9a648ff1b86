/*
 * Lists movies from the local filmovi table, kept in the shared AppState.movies list and sorted by
 * the choice held in mainActivity.sortChoices, and opens a MovieDetailFragment for a tapped row.
 * The sort menu stores a key and a subtitle label, clears AppState.moviesLoaded and calls
 * reloadMovies. reloadMovies either queries on a background AsyncTask or, while the flag is set,
 * redraws from the list already in memory. The task fills the list, sets the flag from its result
 * and calls showMovies, which builds the adapter. Row positions match indexes in AppState.movies,
 * and the detail screen depends on that.
 */
package app.movies;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sr.videoteka.R;

import java.util.ArrayList;
import java.util.List;

import app.catalog.DatabaseUpdater;
import app.catalog.SortTipDialog;
import app.listing.MovieAdapter;
import app.listing.model.MovieItem;
import videoteka.sr.com.videoteka.MainActivity;

public class MovieListFragment extends Fragment {
    ActionBar actionBar;
    MainActivity mainActivity;
    View rootView;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_filmovi, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filmovi, container, false);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        mainActivity = (MainActivity) getActivity();
        // Without this call the activity never calls onCreateOptionsMenu, so the sort menu does
        // not appear.
        setHasOptionsMenu(true);
        actionBar.setTitle("Filmovi");
        reloadMovies("naziv");
        new SortTipDialog(mainActivity);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // An item id not listed here leaves the previous key and label in place, but the code
        // below still forces a fresh query.
        switch (menuItem.getItemId()) {
            case R.id.najnovije:
                mainActivity.sortChoices.moviesSortKey = "datum";
                mainActivity.sortChoices.moviesSortLabel = "Sortirano: najnovije";
                break;
            case R.id.naziv:
                mainActivity.sortChoices.moviesSortKey = "naziv";
                mainActivity.sortChoices.moviesSortLabel = "Sortirano: po nazivu";
                break;
            case R.id.zanr:
                mainActivity.sortChoices.moviesSortKey = "zanr";
                mainActivity.sortChoices.moviesSortLabel = "Sortirano: po žanru";
                break;
            case R.id.godina:
                mainActivity.sortChoices.moviesSortKey = "godina";
                mainActivity.sortChoices.moviesSortLabel = "Sortirano: po godini";
                break;
        }
        // Clearing the flag makes reloadMovies query the database again instead of reusing the
        // list loaded in the old order.
        AppState.moviesLoaded = false;
        reloadMovies(mainActivity.sortChoices.moviesSortKey);
        return super.onOptionsItemSelected(menuItem);
    }

    DatabaseUpdater progressHelper = new DatabaseUpdater();

    /**
     * Both paths take the sort key and the subtitle from mainActivity.sortChoices, so setting
     * those fields first is what picks the order.
     */
    public void reloadMovies(String sortOrder) {
        if (!AppState.moviesLoaded) {
            actionBar.setSubtitle(mainActivity.sortChoices.moviesSortLabel);
            new LoadMoviesTask().execute(mainActivity.sortChoices.moviesSortKey);
        } else {
            actionBar.setSubtitle(mainActivity.sortChoices.moviesSortLabel);
            showMovies();
        }
    }

    private class LoadMoviesTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... sortOrder) {
            try {
                // Only "datum" is rewritten, into new-first order by novo and datum descending,
                // with the title breaking ties; every other key goes into ORDER BY as a column
                // name.
                String mSortingOrder = sortOrder[0];
                // The shared list is emptied on the background thread before the query runs, so a
                // failing query leaves it empty or only partly filled.
                AppState.movies.clear();
                if (mSortingOrder.equals("datum")) {
                    mSortingOrder = "novo DESC, datum DESC, naziv ASC";
                }

                // Rows with an empty link are left out, and the column indexes 0 to 8 read below
                // follow the order of this SELECT list.
                Cursor cursor = AppState.database.rawQuery("SELECT naziv, link, rezija, uloge, trajanje, godina, opis, zanr, novo FROM filmovi WHERE link !='' ORDER BY " + mSortingOrder, null);
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    MovieItem movie = new MovieItem();
                    movie.title = cursor.getString(0);
                    movie.link = cursor.getString(1);
                    movie.director = cursor.getString(2);
                    movie.cast = cursor.getString(3);
                    movie.duration = cursor.getString(4);
                    movie.year = cursor.getString(5);
                    movie.description = cursor.getString(6);
                    movie.genre = cursor.getString(7);
                    // Any non-null novo value marks the movie as new, whatever that value is.
                    if (cursor.getString(8) != null) {
                        movie.isNew = true;
                    } else {
                        movie.isNew = false;
                    }
                    AppState.movies.add(movie);
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A non-null result marks failure; onPostExecute turns it into moviesLoaded being
                // false, so the next reloadMovies call queries again.
                return e.toString();
            }
            return null;
        }

        /**
         * Nothing in the task publishes progress, so this stays empty.
         */
        @Override
        protected void onProgressUpdate(String... strings) {
        }

        @Override
        protected void onPreExecute() {
            // Shows the loading message before the background work starts; onPostExecute hides it
            // whether the load succeeded or failed.
            progressHelper.showProgress(getActivity(), true, getResources().getString(R.string.poruka_ucitavam));
        }

        @Override
        protected void onPostExecute(String string) {
            progressHelper.showProgress(getActivity(), false, "");
            // After a load that did not fail, later reloadMovies calls reuse this list until the
            // flag is cleared again, by the sort menu or by Strani filmovi loading its rows into
            // the same list.
            AppState.moviesLoaded = string == null;
            // The shared list now holds these rows instead of the foreign ones, so that screen has
            // to query again the next time it is shown.
            AppState.foreignMoviesLoaded = false;
            showMovies();
        }
    }

    public void showMovies() {
        final ListView listView = rootView.findViewById(R.id.listView);
        // Each item is copied into a new MovieItem in the same order, so adapter position i is
        // also index i in AppState.movies.
        List<MovieItem> elements = new ArrayList<>();
        for (int i = 0; i < AppState.movies.size(); i++) {
            MovieItem element = new MovieItem();
            element.title = AppState.movies.get(i).title;
            element.link = AppState.movies.get(i).link;
            element.director = AppState.movies.get(i).director;
            element.cast = AppState.movies.get(i).cast;
            element.duration = AppState.movies.get(i).duration;
            element.year = AppState.movies.get(i).year;
            element.description = AppState.movies.get(i).description;
            element.genre = AppState.movies.get(i).genre;
            element.isNew = AppState.movies.get(i).isNew;
            elements.add(element);
        }
        MovieAdapter adapter = new MovieAdapter(getActivity(), elements);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MovieDetailFragment detailFragment = new MovieDetailFragment();
                Bundle args = new Bundle();
                // The tapped position is passed unchanged to the detail screen as its index into
                // AppState.movies.
                args.putInt("pozicija", i);
                detailFragment.setArguments(args);
                androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, detailFragment);
                transaction.commit();
            }
        });
    }
}
