/*
 * Shows one catalog category as a list, with the category name taken from the "naziv" argument.
 * onCreateView calls configureMenu to pick the category's loaded flag, sort key, sort label and
 * menu resource, then either binds the held data at once or starts ListLoadTask, whose
 * onPostExecute marks the category loaded and calls bindList. A sort menu choice goes to
 * SortMenuHandler, after which the key and label are read back from MainActivity and a fresh load
 * starts. Row clicks replace the fragment container with a detail fragment, except for
 * documentaries, which play directly.
 */
package app.movies;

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
import androidx.fragment.app.FragmentTransaction;

import app.catalog.CatalogLoader;
import app.catalog.CatalogViews;
import app.catalog.DatabaseUpdater;
import app.catalog.SortMenuHandler;
import app.catalog.SortTipDialog;

import com.sr.videoteka.R;

import videoteka.sr.com.videoteka.MainActivity;

public class CategoryListFragment extends Fragment {

    CatalogLoader dataLoader = new CatalogLoader();
    CatalogViews listBinder = new CatalogViews();
    View rootView;
    MainActivity mainActivity;
    /**
     * Snapshot of the category's AppState flag, taken once in configureMenu. It is not updated
     * when ListLoadTask later sets that flag, so it only decides between loading and binding when
     * the view is created.
     */
    Boolean loaded;
    /**
     * Category name from the "naziv" argument; every switch in this class compares it against the
     * same six names, and a name outside them matches no case.
     */
    String category;
    ActionBar actionBar;
    /**
     * Menu resource set in configureMenu and inflated in onCreateOptionsMenu, which is only
     * requested because the same case calls setHasOptionsMenu.
     */
    int menuRes;
    DatabaseUpdater progress = new DatabaseUpdater();
    SortMenuHandler menuActions = new SortMenuHandler();

    public void playVideo(String videoUrl) {
        // Playback happens only when mode is 1, and in any other mode the call does
        // nothing. The ad interval is checked before the video opens.
        if (AppState.mode == 1) {
            mainActivity.checkAdInterval();
            AppState.openPlayer(getActivity(), videoUrl);
        }
    }

    /**
     * Each case does the same four things for its category: it enables the options menu, copies
     * the AppState loaded flag, copies that category's saved sort key and label from
     * mainActivity.sortChoices into the MainActivity fields read by onCreateView, and picks the
     * menu resource. For "Serije", listSortKey ends equal to sortChoices.seriesSortKey and menuRes
     * is R.menu.menu_serije.
     */
    void configureMenu() {
        switch (this.category) {
            case "Crtani":
                setHasOptionsMenu(true);
                loaded = AppState.cartoonsLoaded;
                mainActivity.listSortKey = mainActivity.sortChoices.cartoonsSortKey;
                mainActivity.listSortLabel = mainActivity.sortChoices.cartoonsSortLabel;
                menuRes = R.menu.menu_crtani;
                break;
            case "Serije":
                setHasOptionsMenu(true);
                loaded = AppState.seriesLoaded;
                mainActivity.listSortKey = mainActivity.sortChoices.seriesSortKey;
                mainActivity.listSortLabel = mainActivity.sortChoices.seriesSortLabel;
                menuRes = R.menu.menu_serije;
                break;
            case "Strane serije":
                setHasOptionsMenu(true);
                loaded = AppState.foreignSeriesLoaded;
                mainActivity.listSortKey = mainActivity.sortChoices.foreignSeriesSortKey;
                mainActivity.listSortLabel = mainActivity.sortChoices.foreignSeriesSortLabel;
                menuRes = R.menu.menu_serije_strane;
                break;
            case "Dokumentarci":
                setHasOptionsMenu(true);
                loaded = AppState.documentariesLoaded;
                mainActivity.listSortKey = mainActivity.sortChoices.documentariesSortKey;
                mainActivity.listSortLabel = mainActivity.sortChoices.documentariesSortLabel;
                menuRes = R.menu.menu_dokumentarci;
                break;
            case "TV Emisije":
                setHasOptionsMenu(true);
                loaded = AppState.tvShowsLoaded;
                mainActivity.listSortKey = mainActivity.sortChoices.tvShowsSortKey;
                mainActivity.listSortLabel = mainActivity.sortChoices.tvShowsSortLabel;
                menuRes = R.menu.menu_tv_emisije;
                break;
            case "Muzicki spotovi":
                setHasOptionsMenu(true);
                loaded = AppState.musicLoaded;
                mainActivity.listSortKey = mainActivity.sortChoices.musicSortKey;
                mainActivity.listSortLabel = mainActivity.sortChoices.musicSortLabel;
                menuRes = R.menu.menu_muzika;
                break;
        }
    }

    /**
     * Fills the list view through CatalogViews from data already held for the category, then
     * installs the click listener. It runs from onCreateView when the category was loaded, or from
     * ListLoadTask.onPostExecute after each load, so the listener is set again on every bind.
     */
    public void bindList() {
        ListView list = rootView.findViewById(R.id.listView);
        switch (this.category) {
            case "Serije":
                listBinder.showSeries(getActivity(), list);
                break;
            case "Strane serije":
                listBinder.showForeignSeries(getActivity(), list);
                break;
            case "Crtani":
                listBinder.showCartoons(getActivity(), list);
                break;
            case "Dokumentarci":
                listBinder.showDocumentaries(getActivity(), list);
                break;
            case "TV Emisije":
                listBinder.showTvShows(getActivity(), list);
                break;
            case "Muzicki spotovi":
                listBinder.showMusic(getActivity(), list);
                break;
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Passed into the create...Details call, which returns the fragment to show; for
                // "Dokumentarci" it is never shown because showDetails stays false.
                Fragment detail = new Fragment();
                // Set only by the cases that build a detail fragment, so the transaction below
                // runs for five categories and not for documentaries or an unmatched name.
                boolean showDetails = false;

                switch (category) {
                    case "Serije":
                        detail = listBinder.createSeriesDetails(detail, position);
                        showDetails = true;
                        break;
                    case "Strane serije":
                        detail = listBinder.createForeignSeriesDetails(detail, position);
                        showDetails = true;
                        break;
                    case "Crtani":
                        detail = listBinder.createCartoonDetails(detail, position);
                        showDetails = true;
                        break;
                    case "TV Emisije":
                        detail = listBinder.createTvShowDetails(detail, position);
                        showDetails = true;
                        break;
                    case "Muzicki spotovi":
                        detail = listBinder.createMusicDetails(detail, position);
                        showDetails = true;
                        break;
                    // Documentaries open no detail screen. A row with an empty link is
                    // ignored, and any other is played directly. The position indexes
                    // AppState.documentaryItems, so that list must be in the order its rows were
                    // bound.
                    case "Dokumentarci":
                        if (!AppState.documentaryItems.get(position).link.equals("")) {
                            playVideo(AppState.documentaryItems.get(position).link);
                        }
                        break;
                }

                if (showDetails) {
                    FragmentTransaction ft = getActivity()
                            .getSupportFragmentManager().beginTransaction();
                    // replace swaps out whatever fragment is in fragment_container, and no
                    // addToBackStack call is made before the commit.
                    ft.replace(R.id.fragment_container, detail);
                    ft.commit();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sve, container, false);
        // Both casts require the host to be a MainActivity that is also an AppCompatActivity with
        // a support action bar; the action bar is kept for subtitle changes in
        // onOptionsItemSelected.
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        mainActivity = ((MainActivity) getActivity());
        category = this.getArguments().getString("naziv");

        // Must run before the branch below, because it sets loaded and the MainActivity sort key
        // and label read there.
        configureMenu();

        actionBar.setTitle(category);
        // An unloaded category loads in the background with the key configureMenu copied; a loaded
        // one binds what is already held. Both branches set the same subtitle first.
        if (!loaded) {
            actionBar.setSubtitle(mainActivity.listSortLabel);
            new ListLoadTask().execute(mainActivity.listSortKey);
        } else {
            actionBar.setSubtitle(mainActivity.listSortLabel);
            bindList();
        }

        // Only the constructor is called, and the instance is not kept.
        new SortTipDialog(mainActivity);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(this.menuRes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id goes to the handler for the current category; afterwards the label and key
        // are read back from mainActivity, so if the handler leaves them unchanged the reload uses
        // the same sort.
        switch (this.category) {
            case "Serije":
                menuActions.sortSeries(mainActivity, item.getItemId());
                break;
            case "Strane serije":
                menuActions.sortForeignSeries(mainActivity, item.getItemId());
                break;
            case "Crtani":
                menuActions.sortCartoons(mainActivity, item.getItemId());
                break;
            case "TV Emisije":
                menuActions.sortTvShows(mainActivity, item.getItemId());
                break;
            case "Muzicki spotovi":
                menuActions.sortMusic(mainActivity, item.getItemId());
                break;
            case "Dokumentarci":
                menuActions.sortDocumentaries(mainActivity, item.getItemId());
                break;
        }

        actionBar.setSubtitle(mainActivity.listSortLabel);
        // Every menu selection starts a new ListLoadTask, which ends in bindList.
        new ListLoadTask().execute(mainActivity.listSortKey);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the current category sorted by the single key argument, then marks the category loaded
     * and binds the list. The String result is null unless the load failed.
     */
    private class ListLoadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // Shows the progress indicator with the loading message before the background work
            // starts; onPostExecute hides it again.
            progress.showProgress(getActivity(), true, getResources().getString(R.string.poruka_ucitavam));
        }

        @Override
        protected String doInBackground(String... args) {
            // Runs off the main thread. Exceptions are printed and returned, so onPostExecute
            // still runs after a failed load.
            try {
                // Only args[0] is read, so execute must be given the sort key first, as both
                // callers do.
                switch (category) {
                    case "Serije":
                        dataLoader.loadSeries(args[0]);
                        break;
                    case "Strane serije":
                        dataLoader.loadForeignSeries(args[0]);
                        break;
                    case "Crtani":
                        dataLoader.loadCartoons(args[0]);
                        break;
                    case "Dokumentarci":
                        dataLoader.loadDocumentaries(args[0]);
                        break;
                    case "TV Emisije":
                        dataLoader.loadTvShows(args[0]);
                        break;
                    case "Muzicki spotovi":
                        dataLoader.loadMusic(args[0]);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The non-null string tells onPostExecute not to set the loaded flag.
                return e.toString();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... args) {
        }

        @Override
        protected void onPostExecute(String result) {
            progress.showProgress(getActivity(), false, "");

            // The flag is set only after a load that did not fail. Later visits to this category
            // then bind the held data instead of loading again; after a failed load they load again.
            if (result == null) switch (category) {
                case "Serije":
                    AppState.seriesLoaded = true;
                    break;
                case "Strane serije":
                    AppState.foreignSeriesLoaded = true;
                    break;
                case "Crtani":
                    AppState.cartoonsLoaded = true;
                    break;
                case "Dokumentarci":
                    AppState.documentariesLoaded = true;
                    break;
                case "TV Emisije":
                    AppState.tvShowsLoaded = true;
                    break;
                case "Muzicki spotovi":
                    AppState.musicLoaded = true;
                    break;
            }
            // bindList runs even after a failed load, so the list shows whatever data CatalogViews
            // holds for the category.
            bindList();
        }
    }
}
