/*
 * Shows the details of the AppState.movies entry at the index passed as "pozicija", with a play
 * button and a banner ad. onCreateView fills the views and records the current orientation.
 * externalPlayerOpen and savedOrientation let the fragment tell an orientation change on this
 * screen from one made while the external player was in front. In either case it replaces itself
 * with a new instance that carries the same position, so the layout is inflated again. The ad view
 * built in onCreateView is destroyed in onDestroyView.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.sr.videoteka.R;

import videoteka.sr.com.videoteka.MainActivity;

public class MovieDetailFragment2 extends Fragment implements MaxAdViewAdListener {

    View rootView;
    ActionBar bar;
    MainActivity activity;
    /**
     * True from onPause, or from a play tap, until onResume. While it is true,
     * onConfigurationChanged does not rebuild the screen.
     */
    boolean externalPlayerOpen;
    /**
     * Recorded when the view is created and again just before the player opens; onResume compares
     * it with the current orientation.
     */
    int savedOrientation;
    int pozicija;

    public MovieDetailFragment2() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {

        // Example: recorded as portrait, the user rotates inside the player, and the fragment
        // resumes in landscape. A fresh instance with the same pozicija then replaces this one.
        if(getActivity().getResources().getConfiguration().orientation != savedOrientation) {
            Fragment fragment = new MovieDetailFragment2();
            Bundle args = new Bundle();
            args.putInt("pozicija", pozicija);
            fragment.setArguments(args);
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }

        // Reset only after the check, so a later rotation while this screen is in front rebuilds
        // it through onConfigurationChanged.
        externalPlayerOpen = false;
        super.onResume();
    }

    @Override
    public void onPause() {
        // Set on every pause, so a configuration change while another activity covers this one
        // does not start a fragment transaction.
        externalPlayerOpen = true;
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!externalPlayerOpen) {
            Fragment fragment = new MovieDetailFragment2();
            Bundle args = new Bundle();
            args.putInt("pozicija", pozicija);
            fragment.setArguments(args);
            FragmentManager manager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_strani_detalji, container, false);
        bar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        activity = (MainActivity) getActivity();
        savedOrientation = getActivity().getResources().getConfiguration().orientation;
        externalPlayerOpen = false;
        // The value must be a valid index into AppState.movies, and the list must still hold the
        // rows the list screen showed.
        pozicija = getArguments().getInt("pozicija");
        bar.setTitle(AppState.movies.get(pozicija).originalTitle);
        // The subtitle is cleared so the sort label from the list screen does not stay visible
        // here.
        bar.setSubtitle(null);

        TextView naziv = rootView.findViewById(R.id.naziv);
        TextView zanr = rootView.findViewById(R.id.zanr);
        TextView godina = rootView.findViewById(R.id.godina);
        TextView trajanje = rootView.findViewById(R.id.trajanje);
        TextView rezija = rootView.findViewById(R.id.rezija);
        TextView uloge = rootView.findViewById(R.id.uloge);
        TextView opis = rootView.findViewById(R.id.opis);

        // The values are placed inside HTML, so any markup in the stored text is interpreted too.
        // Only the labels are bolded.
        naziv.setText(Html.fromHtml("<b>Naziv: </b>" + AppState.movies.get(pozicija).title));
        zanr.setText(Html.fromHtml("<b>Žanr: </b>" + AppState.movies.get(pozicija).genre));
        // Suffixes are added after the value, for example year 1999 shows as "Godina: 1999." and
        // duration 120 as "Trajanje: 120 min.".
        godina.setText(Html.fromHtml("<b>Godina: </b>" + AppState.movies.get(pozicija).year + "."));
        trajanje.setText(Html.fromHtml("<b>Trajanje: </b>" + AppState.movies.get(pozicija).duration + " min."));
        rezija.setText(Html.fromHtml("<b>Režija: </b>" + AppState.movies.get(pozicija).director));
        uloge.setText(Html.fromHtml("<b>Gl.uloge: </b>" + AppState.movies.get(pozicija).cast));
        opis.setText(AppState.movies.get(pozicija).description);

        Button dugme = rootView.findViewById(R.id.dugme);

        // In mode 0 the button is INVISIBLE, not GONE, so it still takes up layout space. Its
        // listener below is still attached.
        if(AppState.mode == 0) { dugme.setVisibility(View.INVISIBLE); }

        dugme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link makes the tap do nothing. Otherwise the flag and orientation are
                // recorded before the player opens, so onResume can detect a rotation made while
                // away.
                String link = AppState.movies.get(pozicija).link;
                if (!link.equals("")) {
                    activity.checkAdInterval();
                    externalPlayerOpen = true;
                    savedOrientation = getActivity().getResources().getConfiguration().orientation;
                    AppState.openPlayer(getActivity(), link);
                }
            }
        });

        // Store the ad view
        adView = new MaxAdView("YOUR_MAX_AD_UNIT_ID", activity);
        // The listener is this fragment, and all its ad callbacks below are empty, so load or
        // display failures have no effect on the screen.
        adView.setListener( this );
        LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        // Load the ad
        adView.loadAd();

        return rootView;
    }

    // MAX AD CALLBACKS
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Assigned in onCreateView and destroyed in onDestroyView. Each replacement instance creates
     * and loads its own ad view.
     */
    private MaxAdView adView;
    @Override
    public void onDestroyView()
    {
        // Destroy ad view
        if ( adView != null )
        {
            // Runs whenever the view is torn down, including when this fragment replaces itself
            // after a rotation.
            adView.destroy();
        }

        super.onDestroyView();
    }
}
