/*
 * Shows a list of MenuItem entries in a RecyclerView, one ayp_menu_item row per entry with a
 * title, an optional left icon and a click handler. RecyclerView calls onCreateViewHolder to
 * inflate a row and wrap it in a MenuViewHolder, then onBindViewHolder to fill it for a position.
 * Holders are reused across positions, so binding rewrites every part of the row.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.model.MenuItem;

import com.sr.videoteka.R;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    private final Context context;
    private final List<MenuItem> menuItems;

    public MenuAdapter(final Context context, final List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    @Override
    public void onBindViewHolder(final MenuViewHolder holder, final int position) {
        holder.getRootView().setOnClickListener(menuItems.get(position).getClickListener());
        holder.getTitleView().setText(menuItems.get(position).getTitle());
        final Integer icon = menuItems.get(position).getIcon();
        if (icon != null) {
            holder.getTitleView()
                .setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, icon), null, null, null);
        } else {
            // Clearing the drawables matters because a reused holder may still show the icon of
            // the item it held before.
            holder.getTitleView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the view to parent itself; passing
        // parent still lets the row's layout params apply.
        final View view =
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.ayp_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final TextView titleView;

        public MenuViewHolder(final View root) {
            super(root);
            rootView = root;
            // The title view is looked up once per holder, so each bind skips a findViewById call.
            titleView = root.findViewById(R.id.text);
        }

        public final View getRootView() {
            return rootView;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }
}
