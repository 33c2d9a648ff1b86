/*
 * Shows one movie from the shared AppState.movies list, picked by the index in the "pozicija"
 * argument, with its details, a play button and a banner ad. When the layout has to follow a new
 * orientation, the fragment replaces itself with a fresh instance for the same index. It does this
 * in onConfigurationChanged while it is showing, or in onResume when it comes back in a different
 * orientation. The isNavigating flag decides which of the two applies: onPause and the button set
 * it, and onResume clears it.
 */
package app.movies;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.sr.videoteka.R;

import videoteka.sr.com.videoteka.MainActivity;

public class MovieDetailFragment extends Fragment implements MaxAdViewAdListener{

    View rootView;
    int position;
    /**
     * True while the fragment is paused or has just opened the player, so that
     * onConfigurationChanged leaves the rebuild to onResume.
     */
    boolean isNavigating;
    MainActivity mainActivity;
    ActionBar actionBar;
    /**
     * Orientation when the view was built or the player was last opened; onResume rebuilds the
     * screen if the current orientation differs from it.
     */
    int initialOrientation;
    private MaxAdView adView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A new instance for the same index re-inflates the layout under the new configuration, so
        // the screen matches the new orientation.
        if (!isNavigating) {
            MovieDetailFragment detailFragment = new MovieDetailFragment();
            Bundle args = new Bundle();
            args.putInt("pozicija", position);
            detailFragment.setArguments(args);
            androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, detailFragment);
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filmovi_detalji, container, false);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        mainActivity = (MainActivity) getActivity();
        initialOrientation = getActivity().getResources().getConfiguration().orientation;
        isNavigating = false;
        // The index must be valid in AppState.movies as the list stands now, since every field
        // below reads that list directly.
        position = getArguments().getInt("pozicija");
        actionBar.setTitle(AppState.movies.get(position).title);
        actionBar.setSubtitle(null);
        final TextView zanr = rootView.findViewById(R.id.zanr);
        final TextView godina = rootView.findViewById(R.id.godina);
        final TextView trajanje = rootView.findViewById(R.id.trajanje);
        final TextView rezija = rootView.findViewById(R.id.rezija);
        final TextView uloge = rootView.findViewById(R.id.uloge);
        final TextView opis = rootView.findViewById(R.id.opis);
        zanr.setText(Html.fromHtml("<b>Žanr: </b>" + AppState.movies.get(position).genre));
        godina.setText(Html.fromHtml("<b>Godina: </b>" + AppState.movies.get(position).year + "."));
        trajanje.setText(Html.fromHtml("<b>Trajanje: </b>" + AppState.movies.get(position).duration + " min."));
        rezija.setText(Html.fromHtml("<b>Režija: </b>" + AppState.movies.get(position).director));
        uloge.setText(Html.fromHtml("<b>Gl.uloge: </b>" + AppState.movies.get(position).cast));
        opis.setText(AppState.movies.get(position).description);
        final Button button = rootView.findViewById(R.id.dugme);
        // In mode 0 the button is hidden but keeps its space, because INVISIBLE is used rather
        // than GONE.
        if (AppState.mode == 0) {
            button.setVisibility(View.INVISIBLE);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = AppState.movies.get(position).link;
                // An empty link makes the tap do nothing. Otherwise the flag and orientation are
                // recorded before the player opens, so a rotation made while watching is caught by
                // onResume on return.
                if (!url.equals("")) {
                    mainActivity.checkAdInterval();
                    isNavigating = true;
                    initialOrientation = getActivity().getResources().getConfiguration().orientation;
                    AppState.openPlayer(getActivity(), url);
                }
            }
        });
        // The banner uses the activity as its context, reports to this fragment's listener
        // methods, and is destroyed along with the view in onDestroyView.
        adView = new MaxAdView("YOUR_AD_UNIT_ID", mainActivity);
        adView.setListener(this);
        final LinearLayout frameLayout = rootView.findViewById(R.id.banner_container);
        frameLayout.addView(adView);
        adView.loadAd();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (adView != null)
            adView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        isNavigating = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        // Example: the screen was opened in portrait and the player was watched in landscape. On
        // return the two orientations differ, so a new fragment for the same position takes over.
        if (getActivity().getResources().getConfiguration().orientation != initialOrientation) {
            MovieDetailFragment detailFragment = new MovieDetailFragment();
            Bundle args = new Bundle();
            args.putInt("pozicija", position);
            detailFragment.setArguments(args);
            androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, detailFragment);
            transaction.commit();
        }
        isNavigating = false;
        super.onResume();
    }

    /**
     * None of the ad callbacks do anything, so ad loads, failures and clicks leave this screen
     * unchanged.
     */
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
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
