/*
 * Shows foreign-film rows from the shared database as a sortable list and opens a detail screen
 * when a row is tapped. onCreateView sets up the action bar and calls loadMovies. loadMovies
 * either starts LoadMoviesTask, which fills AppState.movies in the background, or redraws from the
 * rows already in that list. The task's onPostExecute hides the progress dialog, sets the cache
 * flags and calls showMovies, which wraps the rows in an adapter. A menu choice writes a key and
 * label into activity.sortChoices, clears AppState.foreignMoviesLoaded and reloads, so every sort
 * choice queries again.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sr.videoteka.R;

import java.util.ArrayList;
import java.util.List;

import videoteka.sr.com.videoteka.MainActivity;

import app.catalog.DatabaseUpdater;
import app.catalog.SortTipDialog;
import app.catalog.TitlesTipDialog;
import app.listing.model.MovieItem;
import app.listing.MovieAdapter;

/**
 * Lists every strani row with a non-empty link, sorted by the current key. Rows are cached in
 * AppState.movies and reused while AppState.foreignMoviesLoaded is true.
 */
public class ForeignMoviesFragment extends Fragment {

    /**
     * Set in onCreateView and read by showMovies to find the list, so showMovies must not run
     * before the view exists.
     */
    View rootView;
    ActionBar bar;
    MainActivity activity;
    /**
     * One dialog helper per fragment: LoadMoviesTask shows it in onPreExecute and hides it in
     * onPostExecute.
     */
    DatabaseUpdater loadingDialog = new DatabaseUpdater();

    public ForeignMoviesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_strani, menu);
    }

    /**
     * Queries the database only when AppState.foreignMoviesLoaded is false; otherwise it redraws
     * from AppState.movies. The sort key is read from activity.sortChoices.foreignMoviesSortKey.
     */
    public void loadMovies(String order) {

        if(!AppState.foreignMoviesLoaded) {

            // The subtitle is set in both branches from the label that onOptionsItemSelected last
            // stored, so it always names the order in use.
            bar.setSubtitle(activity.sortChoices.foreignMoviesSortLabel);
            // The task takes the key from activity.sortChoices as its single parameter, read in
            // doInBackground as params[0].
            new LoadMoviesTask().execute(activity.sortChoices.foreignMoviesSortKey);

        }else{
            bar.setSubtitle(activity.sortChoices.foreignMoviesSortLabel);
            showMovies();
        }

    }

    public void showMovies() {

        ListView listView = rootView.findViewById(R.id.listView);
        // Each row is copied into a new MovieItem in the same order as AppState.movies. A click
        // position therefore matches the index of the same row in AppState.movies.
        List<MovieItem> straniItems = new ArrayList<MovieItem>();

        for(int i = 0; i < AppState.movies.size(); i++) {

            MovieItem movie = new MovieItem();
            movie.originalTitle = AppState.movies.get(i).originalTitle;
            movie.title = AppState.movies.get(i).title;
            movie.link = AppState.movies.get(i).link;
            movie.director = AppState.movies.get(i).director;
            movie.cast = AppState.movies.get(i).cast;
            movie.duration = AppState.movies.get(i).duration;
            movie.year = AppState.movies.get(i).year;
            movie.description = AppState.movies.get(i).description;
            movie.genre = AppState.movies.get(i).genre;
            movie.isNew = AppState.movies.get(i).isNew;
            straniItems.add(movie);

        }

        MovieAdapter adapter = new MovieAdapter(getActivity(), straniItems);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(adapter);

        // The position goes to the detail screen as "pozicija", and MovieDetailFragment2 uses it
        // as an index into AppState.movies. That index holds only while the list keeps the rows
        // and order of this query.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Fragment fragment = new MovieDetailFragment2();
                Bundle args = new Bundle();
                args.putInt("pozicija", position);
                fragment.setArguments(args);
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_strani, container, false);
        bar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        activity = (MainActivity) getActivity();

        setHasOptionsMenu(true);
        bar.setTitle("Strani filmovi");
        // The order actually applied is read from activity.sortChoices.foreignMoviesSortKey, not
        // from this argument.
        loadMovies("org_naziv");

        new SortTipDialog(activity);
        new TitlesTipDialog(activity);

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each menu id pairs a key, which is appended as ORDER BY text, with a subtitle label. An
        // id not listed here leaves both unchanged but still triggers a reload below.
        switch (item.getItemId()) {
            case R.id.org_naziv: activity.sortChoices.foreignMoviesSortKey = "org_naziv"; activity.sortChoices.foreignMoviesSortLabel = "Sortirano: po org.nazivu"; break;
            case R.id.naziv: activity.sortChoices.foreignMoviesSortKey = "naziv"; activity.sortChoices.foreignMoviesSortLabel = "Sortirano: po nazivu"; break;
            case R.id.godina: activity.sortChoices.foreignMoviesSortKey = "godina"; activity.sortChoices.foreignMoviesSortLabel = "Sortirano: po godini"; break;
            case R.id.zanr: activity.sortChoices.foreignMoviesSortKey = "zanr"; activity.sortChoices.foreignMoviesSortLabel = "Sortirano: po žanru"; break;
            case R.id.najnovije: activity.sortChoices.foreignMoviesSortKey = "datum"; activity.sortChoices.foreignMoviesSortLabel = "Sortirano: najnovije"; break;
        }

        // Clearing the flag forces a new query even when the cached rows are current. For example,
        // choosing the year item runs the query with ORDER BY godina.
        AppState.foreignMoviesLoaded = false;
        loadMovies(activity.sortChoices.foreignMoviesSortKey);
        return super.onOptionsItemSelected(item);
    }

    /**
     * The parameter is the sort key. The result is null on success, or the exception text on
     * failure, and onPostExecute uses it to decide whether the cache is current.
     */
    private class LoadMoviesTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            loadingDialog.showProgress(getActivity(), true, getResources().getString(R.string.poruka_ucitavam));
        }

        @Override
        protected String doInBackground(String... params) {

            try {

                String order = params[0];
                // The shared list is emptied before querying. If the query throws midway, the list
                // keeps only the rows added so far.
                AppState.movies.clear();

                // "datum" expands to a compound order: rows with a larger novo value first, then
                // newest datum, with ties broken by original title ascending.
                if(order.equals("datum")) {
                    order = "novo DESC, datum DESC, org_naziv ASC";
                }

                // The key is appended to the SQL text rather than bound. Only the strings set in
                // onOptionsItemSelected, or their "datum" expansion, arrive here.
                Cursor cursor = AppState.database.rawQuery("SELECT org_naziv, naziv, link, rezija, uloge, trajanje, godina, opis, zanr, novo FROM strani WHERE link !='' ORDER BY " + order, null);

                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    MovieItem movie = new MovieItem();
                    movie.originalTitle = cursor.getString(0);
                    movie.title = cursor.getString(1);
                    movie.link = cursor.getString(2);
                    movie.director = cursor.getString(3);
                    movie.cast = cursor.getString(4);
                    movie.duration = cursor.getString(5);
                    movie.year = cursor.getString(6);
                    movie.description = cursor.getString(7);
                    movie.genre = cursor.getString(8);

                    // Any non-null novo value, including the string "0", marks the item as new.
                    // Only SQL NULL marks it as not new.
                    if(cursor.getString(9) != null) {
                        movie.isNew = true;
                    }else{
                        movie.isNew = false;
                    }


                    AppState.movies.add(movie);
                }

                cursor.close(); // Close cursor

            }catch(Exception e) {
                e.printStackTrace();
                // The exception text becomes the message in onPostExecute, which leaves
                // foreignMoviesLoaded false so the next loadMovies queries again.
                return e.toString();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... message) {

        }

        @Override
        protected void onPostExecute(String message) {
            loadingDialog.showProgress(getActivity(), false, "");
            // Marks the cache as current after a load that did not fail, so later loadMovies calls,
            // such as when this screen is created again, skip the query until Filmovi loads its rows
            // into the same list.
            AppState.foreignMoviesLoaded = message == null;
            // This flag is cleared after every run, successful or not, because AppState.movies has
            // just been rewritten with strani rows.
            AppState.moviesLoaded = false;
            // showMovies runs even after a failure and shows whatever rows reached the list.
            showMovies();
        }

    }

}
