/*
 * Shows the items loaded for one title of a category as a playable list under a banner ad. The
 * category comes from the "detaljiNaziv" argument, and configureDetails picks the default sort,
 * the menu resource, and the title, credits and description from other arguments. onCreateView
 * stores the sort on MainActivity and starts DetailLoadTask, which fills a list of its own, swaps
 * it into the shared items list and calls bindList. Sort menu items restart the load with a new
 * key, the details item opens a dialog with credits and description, and a row click plays its
 * link.
 */
package app.movies;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.catalog.DatabaseUpdater;
import app.catalog.ListLoader;
import app.catalog.ListPopulator;
import app.listing.model.MovieItem;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.sr.videoteka.R;

import java.util.ArrayList;
import java.util.List;

import videoteka.sr.com.videoteka.MainActivity;

/**
 * Implements MaxAdViewAdListener to receive the banner's callbacks, all of which have empty
 * bodies.
 */
public class ContentStore extends Fragment implements MaxAdViewAdListener {

    ListLoader loader = new ListLoader();
    ListPopulator listBinder = new ListPopulator();
    /**
     * Static, so every instance of this fragment shares one list. Each load fills a list of its
     * own, which replaces this one on the main thread just before bindList; click positions index
     * into it, so its order must match the rows bound in bindList.
     */
    public static List<MovieItem> items = new ArrayList<>();
    /**
     * Read from "naziv" for most categories but from "izvodjac" for "Muzicki spotovi"; it is both
     * the action bar title and the filter passed to every load.
     */
    String title;
    String category;
    /**
     * Set only for "Serije", "Strane serije" and "TV Emisije"; the other categories leave it null.
     */
    String description;
    /**
     * From "uloge" for the two series categories, "epizode" for "TV Emisije" and "Crtani", and
     * "pjesma" for music; shown after the bold prefix in the details dialog.
     */
    String credits;
    /**
     * Default sort from configureDetails, where every case sets "datum"; onCreateView copies it to
     * mainActivity.detailSortKey, which the menu then changes.
     */
    String sortKey;
    String sortLabel;
    View rootView;
    Dialog detailDialog;
    MainActivity mainActivity;
    /**
     * Created in onCreateView and destroyed in onDestroyView, so each rebuilt view gets a new
     * banner.
     */
    private MaxAdView adView;
    ActionBar actionBar;
    int menuRes;
    DatabaseUpdater progress = new DatabaseUpdater();

    public void playVideo(String videoUrl) {
        // Plays only in mode 1, checking the ad interval before the video opens.
        if (AppState.mode == 1) {
            mainActivity.checkAdInterval();
            AppState.openPlayer(getActivity(), videoUrl);
        }
    }

    /**
     * Each case enables the options menu and sets the same default sort, and the cases differ only
     * in menu resource and in which argument keys fill title, credits and description. An
     * unmatched category leaves menuRes at 0 and title null.
     */
    void configureDetails() {
        switch (category) {
            case "Strane serije":
                setHasOptionsMenu(true);
                sortKey = "datum";
                sortLabel = "Sortirano: najnovije";
                menuRes = R.menu.detaljni_opis;
                this.title = this.getArguments().getString("naziv");
                this.credits = this.getArguments().getString("uloge");
                this.description = this.getArguments().getString("opis");
                break;
            case "Serije":
                setHasOptionsMenu(true);
                sortKey = "datum";
                sortLabel = "Sortirano: najnovije";
                menuRes = R.menu.detaljni_opis;
                title = this.getArguments().getString("naziv");
                credits = this.getArguments().getString("uloge");
                description = this.getArguments().getString("opis");
                break;
            case "TV Emisije":
                setHasOptionsMenu(true);
                sortKey = "datum";
                sortLabel = "Sortirano: najnovije";
                menuRes = R.menu.menu_tv_emisije_detalji;
                title = this.getArguments().getString("naziv");
                credits = this.getArguments().getString("epizode");
                description = this.getArguments().getString("emitovano");
                break;
            case "Muzicki spotovi":
                setHasOptionsMenu(true);
                sortKey = "datum";
                sortLabel = "Sortirano: najnovije";
                menuRes = R.menu.menu_muzika_detalji;
                title = this.getArguments().getString("izvodjac");
                credits = this.getArguments().getString("pjesma");
                break;
            case "Crtani":
                setHasOptionsMenu(true);
                sortKey = "datum";
                sortLabel = "Sortirano: najnovije";
                menuRes = R.menu.menu_crtani_detalji;
                title = this.getArguments().getString("naziv");
                credits = this.getArguments().getString("epizode");
                break;
        }
    }

    /**
     * Runs once after each DetailLoadTask, so the click listener is replaced on every load.
     */
    public void bindList() {
        ListView list = rootView.findViewById(R.id.listView);
        switch (this.category) {
            case "Serije":
                listBinder.showSeries(list, getActivity());
                break;
            case "Strane serije":
                listBinder.showForeignSeries(list, getActivity());
                break;
            case "Crtani":
                listBinder.showCartoons(list, getActivity());
                break;
            case "TV Emisije":
                listBinder.showTvShows(list, getActivity());
                break;
            case "Muzicki spotovi":
                listBinder.showSongs(list, getActivity());
                break;
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A row with an empty link does nothing on click.
                if (!items.get(position).link.equals("")) {
                    playVideo(items.get(position).link);
                }
            }
        });
    }

    /**
     * Builds a new Dialog on each call and stores it in detailDialog, so the close button's
     * listener dismisses the one now showing.
     */
    void showDetailsDialog() {
        detailDialog = new Dialog(getActivity());
        detailDialog.setContentView(R.layout.serija_detalji);
        ImageView close = detailDialog.findViewById(R.id.dialogClose);
        TextView actors = detailDialog.findViewById(R.id.uloge);
        TextView plot = detailDialog.findViewById(R.id.opis);

        String glUloge = "<b>Gl.uloge: </b>";
        // Html.fromHtml renders the bold tag of the prefix; credits and description are parsed as
        // HTML too, so markup in the arguments is rendered rather than shown as text.
        actors.setText(Html.fromHtml(glUloge + credits));
        plot.setText(Html.fromHtml(description));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailDialog.dismiss();
            }
        });

        // A transparent window background means only the layout's own background is drawn.
        detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        detailDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sve_detalji, container, false);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        mainActivity = ((MainActivity) getActivity());
        // This key differs from the "naziv" used by CategoryListFragment; here "naziv" holds the
        // entry title read in configureDetails.
        category = this.getArguments().getString("detaljiNaziv");

        configureDetails();

        // The sort lives on MainActivity, so it is reset to the default each time this view is
        // created, and the menu cases below change it there.
        mainActivity.detailSortKey = sortKey;
        mainActivity.detailSortLabel = sortLabel;
        actionBar.setTitle(title);
        actionBar.setSubtitle(mainActivity.detailSortLabel);
        new DetailLoadTask().execute(mainActivity.detailSortKey);

        // The banner is added to the layout's banner_container before loading, and this fragment
        // is set as its listener.
        adView = new MaxAdView("YOUR_AD_UNIT_ID", mainActivity);
        adView.setListener(this);
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the banner created in onCreateView before the view goes away.
        if (adView != null) adView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menuRes comes from configureDetails and differs per category, so which of the ids
        // handled in onOptionsItemSelected appear depends on the category.
        inflater.inflate(menuRes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each sort case writes the key and label to MainActivity, sets the subtitle and starts a
        // new DetailLoadTask; picking R.id.naziv, for example, reloads with "epizoda".
        // R.id.emisija_naziv uses the same key with another label, and R.id.detalji only opens the
        // dialog without reloading.
        switch (item.getItemId()) {
            case R.id.najnovije:
                mainActivity.detailSortKey = "datum";
                mainActivity.detailSortLabel = "Sortirano: najnovije";
                actionBar.setSubtitle("Sortirano: najnovije");
                new DetailLoadTask().execute(mainActivity.detailSortKey);
                break;
            case R.id.naziv:
                mainActivity.detailSortKey = "epizoda";
                mainActivity.detailSortLabel = "Sortirano: po epizodi";
                actionBar.setSubtitle("Sortirano: po epizodi");
                new DetailLoadTask().execute(mainActivity.detailSortKey);
                break;
            case R.id.emitovano:
                mainActivity.detailSortKey = "emitovano";
                mainActivity.detailSortLabel = "Sortirano: po emitovanju";
                actionBar.setSubtitle("Sortirano: po emitovanju");
                new DetailLoadTask().execute(mainActivity.detailSortKey);
                break;
            case R.id.org_naziv:
                mainActivity.detailSortKey = "org_naziv";
                mainActivity.detailSortLabel = "Sortirano: po org.nazivu";
                actionBar.setSubtitle("Sortirano: po org.nazivu");
                new DetailLoadTask().execute(mainActivity.detailSortKey);
                break;
            case R.id.detalji:
                showDetailsDialog();
                break;
            case R.id.emisija_naziv:
                mainActivity.detailSortKey = "epizoda";
                mainActivity.detailSortLabel = "Sortirano: po nazivu";
                actionBar.setSubtitle("Sortirano: po nazivu");
                new DetailLoadTask().execute(mainActivity.detailSortKey);
                break;
            case R.id.pjesma:
                mainActivity.detailSortKey = "pjesma";
                mainActivity.detailSortLabel = "Sortirano: po pesmi";
                actionBar.setSubtitle("Sortirano: po pesmi");
                new DetailLoadTask().execute(mainActivity.detailSortKey);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private class DetailLoadTask extends AsyncTask<String, String, String> {

        /**
         * Each task owns this list, so a load in progress never touches the shared items list; the
         * swap happens only in onPostExecute on the main thread.
         */
        List<MovieItem> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... args) {
            // Only args[0], the sort key, is read.
            try {
                switch (category) {
                    case "Serije":
                        // The title scopes each load to one entry of the category, and results go
                        // into this task's own list.
                        loader.loadSeries(args[0], title, loaded);
                        break;
                    case "Strane serije":
                        loader.loadForeignSeries(args[0], title, loaded);
                        break;
                    case "Crtani":
                        loader.loadCartoons(args[0], title, loaded);
                        break;
                    case "TV Emisije":
                        loader.loadTvShows(args[0], title, loaded);
                        break;
                    case "Muzicki spotovi":
                        loader.loadSongs(args[0], title, loaded);
                        break;
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed, and onPostExecute still binds whatever
                // this task loaded.
                e.printStackTrace();
            }

            // Always null, so the result carries nothing to onPostExecute.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... args) {
        }

        @Override
        protected void onPostExecute(String result) {
            progress.showProgress(getActivity(), false, "");
            // Replacing the static list rather than filling it keeps click positions aligned with
            // the rows bindList is about to bind; if two loads overlap, the one that finishes last
            // sets the list.
            items = loaded;
            bindList();
        }
    }
}
