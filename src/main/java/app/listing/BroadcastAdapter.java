/*
 * Supplies list rows for MovieItems using R.layout.lista_emisije, showing a title, an air-date
 * note, a "NOVO!!!" marker and a thumbnail. getView refills either a recycled row or a freshly
 * inflated one, so every field is written on each call. The static AppState.mode decides the
 * content: at 1, items with an empty link are greyed with the "Video trenutno nije dostupan" note
 * and images load through Picasso. For any other value the date is always shown and the image slot
 * is hidden and narrowed.
 */
package app.listing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sr.videoteka.R;

import app.catalog.ImageUrls;
import app.listing.model.MovieItem;
import app.movies.AppState;

import java.util.List;

public class BroadcastAdapter extends BaseAdapter {

	private List<MovieItem> items;
	private Activity activity;
	private LayoutInflater inflater;

	public BroadcastAdapter(Activity activity, List<MovieItem> items) {
		this.activity = activity;
		this.items = items;
	}


	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int location) {
		return items.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (inflater == null)
			inflater = (LayoutInflater) activity
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) 

			convertView = inflater.inflate(R.layout.lista_emisije, null);

		TextView Naziv = convertView.findViewById(R.id.Naziv); 
		TextView Napomena = convertView.findViewById(R.id.Emitovano); 
		TextView Novo = convertView.findViewById(R.id.txtNovo); 
		ImageView imageView = convertView.findViewById(R.id.listaSlika);

		// getting MovieItem data for the row
		MovieItem m = items.get(position);

		Naziv.setText(m.title);

		if (AppState.mode == 1) {
			if (m.isNew) {
				Novo.setText("NOVO!!!");
			} else {
				Novo.setText("");				
			};
		} else {
			Novo.setText("");				
		};

		if (AppState.mode == 1) {
			// equals is called on m.link, so link must be non-null here; an empty link selects the
			// grey state.
			if (m.link.equals("")) {
				Napomena.setText("Video trenutno nije dostupan");
				Naziv.setTextColor(Color.GRAY);
				Napomena.setTextColor(Color.GRAY);
			} else {
				// Reorders m.aired by position: characters 8-9, a dot, characters 5-6, then em
				// appends a dot and characters 0-4; aired needs at least ten characters or
				// substring throws.
				String dan = m.aired.substring(8,10) + "." + m.aired.substring(5,7);
				String em = dan + "." + m.aired.substring(0,5);				
				Napomena.setText("Emitovano: " + em);
				// Colours are set back to black because a recycled row may still be grey from an
				// item with an empty link.
				Naziv.setTextColor(Color.BLACK);
				Napomena.setTextColor(Color.BLACK);
			};

		} else { 
			String dan = m.aired.substring(8,10) + "." + m.aired.substring(5,7);
			String em = dan + "." + m.aired.substring(0,5);				
			Napomena.setText("Emitovano: " + em);
			Naziv.setTextColor(Color.BLACK);
		};
		
		if (AppState.mode == 1) {
			if (imageView != null) {
				Picasso.get() 
				.load(ImageUrls.baseUrl("") + m.link + "/default.jpg")
				.placeholder(R.drawable.ic_prazna_slika)
				.error(R.drawable.ic_prazna_slika)
				.into(imageView);
			};
		} else {
			imageView.setVisibility(View.INVISIBLE);
			View li = convertView.findViewById(R.id.listaSlika);
			ViewGroup.LayoutParams lp = li.getLayoutParams();
			lp.width=10;
			li.setLayoutParams(lp);
		};

		return convertView;
	}

}
