/*
 * Searches one of eight tables for a typed substring, lists the matches, and plays the tapped
 * match's link. The spinner stores its position in tip. That value selects both the query and the
 * column mapping in search, so the label order must match the switch cases. search requires more
 * than two characters, runs the query for tip, and copies each row into a MovieItem. It then shows
 * either the list or the not-found message and a dialog. playVideo opens the player only in mode
 * 1.
 */
package app.movies;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.sr.videoteka.R;

import java.util.ArrayList;
import java.util.List;

import app.listing.model.MovieItem;
import app.listing.MovieYearAdapter;
import videoteka.sr.com.videoteka.MainActivity;

public class SearchFragment extends Fragment {

    EditText unos;
    View rootView;
    ActionBar bar;
    ListView listView;
    TextView poruka;
    MainActivity activity;
    /**
     * Starts at 0, matching the spinner's first label "Filmovi", until the spinner listener
     * changes it.
     */
    int tip = 0;


    public SearchFragment() {
        // Required empty public constructor
    }

    public void playVideo(String link) {
        // In any other mode a tap on a result does nothing.
        if (AppState.mode == 1) {
            activity.checkAdInterval();
            AppState.openPlayer(getActivity(), link);
        }
    }

    public void search() {

        // At least three characters are needed. "ab" shows the dialog below, and spaces count
        // toward the length.
        if (unos.getText().length() > 2) {
            String query = unos.getText().toString();
            // user input is bound as a LIKE argument, never spliced into the SQL text
            String pattern = "%" + query + "%";
            Cursor cursor = null;
            List<MovieItem> searchItems = new ArrayList<>();

            // Each case binds exactly as many arguments as its query has ? marks. The column order
            // in each SELECT must match the getString indexes in the mapping switch below.
            switch (tip) {

                case 0:  cursor = AppState.database.rawQuery("SELECT naziv, link FROM filmovi WHERE naziv LIKE ? AND link <> '' ORDER BY naziv", new String[]{pattern}); break;
                case 1:  cursor = AppState.database.rawQuery("SELECT naziv, epizoda, link FROM serije WHERE naziv LIKE ? AND link <> '' ORDER BY naziv, epizoda", new String[]{pattern}); break;
                case 2:  cursor = AppState.database.rawQuery("SELECT naziv, epizoda, link FROM crtani WHERE (naziv LIKE ? OR epizoda LIKE ?) AND link <> '' ORDER BY naziv, epizoda", new String[]{pattern, pattern}); break;
                case 3:  cursor = AppState.database.rawQuery("SELECT naziv, org_naziv, link FROM strani WHERE (naziv LIKE ? OR org_naziv LIKE ?) AND link <> '' ORDER BY org_naziv", new String[]{pattern, pattern}); break;
                case 4:  cursor = AppState.database.rawQuery("SELECT naziv, org_naziv, epizoda, link FROM serije_strane WHERE (naziv LIKE ? OR org_naziv LIKE ?) AND link <> '' ORDER BY naziv, epizoda", new String[]{pattern, pattern}); break;
                case 5:  cursor = AppState.database.rawQuery("SELECT naziv, epizoda, link FROM tv_emisije WHERE (naziv LIKE ? OR epizoda LIKE ?) AND link <> '' ORDER BY naziv, epizoda", new String[]{pattern, pattern}); break;
                case 6:  cursor = AppState.database.rawQuery("SELECT naziv, link FROM dokumentarci WHERE naziv LIKE ? AND link <> '' ORDER BY naziv", new String[]{pattern}); break;
                case 7:  cursor = AppState.database.rawQuery("SELECT izvodjac, pjesma, link FROM muzika WHERE (izvodjac LIKE ? OR pjesma LIKE ?) AND link <> '' ORDER BY izvodjac, pjesma", new String[]{pattern, pattern}); break;
            }

            // A cursor's count is zero when nothing matches, and that leads to the message branch.
            if(cursor.getCount() > 0) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    MovieItem movieItem = new MovieItem();

                    // Cases fall through in groups. For 0 and 6 the two columns are title and
                    // link. For 1, 2, 5 and 7 the second of three columns goes into episode, so
                    // for music the performer becomes title and the song becomes episode.
                    switch (tip) {

                        // 0 Filmovi
                        case 0:

                        // 6 Dokumentarci
                        case 6:
                            movieItem.title = cursor.getString(0);  // naziv
                            movieItem.link = cursor.getString(1);  // link
                            break;
                        // 1 Serije
                        case 1:

                        // 2 Crtani
                        case 2:

                        // 5 TV Emisije
                        case 5:

                        // 7 Muzicki spotovi
                        case 7:
                            movieItem.title = cursor.getString(0);  // naziv
                            movieItem.episode = cursor.getString(1);  // epizoda
                            movieItem.link = cursor.getString(2);  // link
                            break;

                        // 3 Strani filmovi
                        case 3:
                            // Title holds naziv even though this query sorts by org_naziv, so the
                            // list may not look alphabetical by the shown title.
                            movieItem.title = cursor.getString(0);  // naziv
                            movieItem.originalTitle = cursor.getString(1);  // org_naziv
                            movieItem.link = cursor.getString(2);  // link
                            break;

                        // 4 Strane serije
                        case 4:
                            // Only this case reads four columns: translated title, original title,
                            // episode and link.
                            movieItem.title = cursor.getString(0);  // naziv
                            movieItem.originalTitle = cursor.getString(1);  // org_naziv
                            movieItem.episode = cursor.getString(2);  // epizoda
                            movieItem.link = cursor.getString(3);  // link
                            break;

                    }

                    searchItems.add(movieItem);
                }

                // The cursor can close here because every value has already been copied into
                // searchItems as a string.
                cursor.close();
                poruka.setVisibility(View.INVISIBLE);
                listView.setVisibility(View.VISIBLE);
                final MovieYearAdapter adapter = new MovieYearAdapter(getActivity(), searchItems);
                listView.setFastScrollEnabled(true);
                listView.setAdapter(adapter);
                // The position is used directly as an index into searchItems, so the adapter
                // must show the items in list order.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        playVideo(searchItems.get(position).link);
                    }
                });
            }else{
                cursor.close();
                // When nothing matches, the previous results are hidden and the poruka text is
                // shown along with the dialog. OK only dismisses it.
                listView.setVisibility(View.INVISIBLE);
                poruka.setVisibility(View.VISIBLE);
                // videozapis nije pronadjen
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setMessage("Traženi video nije pronađen u bazi Videoteke.")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                dialog.show();
            }
        }else{
            // niste uneli najmanje tri karaktera
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            // When the input is too short, the list and message visibility stay as they were, so
            // earlier results remain on screen.
            dialog.setMessage("U polje za pretragu morate uneti 3 ili više karaktera.")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
            dialog.show();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pretraga, container, false);
        bar = ((AppCompatActivity)getActivity()).getSupportActionBar();

        activity = (MainActivity) getActivity();
        bar.setTitle("Pretraga");
        bar.setSubtitle(null);
        unos = rootView.findViewById(R.id.unos);
        listView = rootView.findViewById(R.id.listView);
        poruka = rootView.findViewById(R.id.poruka);
        Spinner spinner = rootView.findViewById(R.id.spinner);
        Button obrisi = rootView.findViewById(R.id.dugmeBrisi);
        Button trazi = rootView.findViewById(R.id.dugmeTrazi);

        // The array index is the tip value, so reordering these labels changes which table each
        // choice searches.
        String[] items = new String[] {"Filmovi", "Serije", "Crtani", "Strani filmovi", "Strane serije", "TV Emisije", "Dokumentarci", "Muzički spotovi"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tip = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        obrisi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This clears only the input field; the results already shown stay until the next
                // search.
                unos.setText("");
            }
        });

        trazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // search reads tip and the input when the button is tapped, so changing the
                // spinner alone runs no query.
                search();
            }
        });

        return rootView;
    }

}
