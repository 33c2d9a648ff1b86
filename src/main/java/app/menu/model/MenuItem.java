package app.menu.model;

import android.view.View;

/**
 * One entry of the app's menu: its title, an optional icon and what a tap on it does.
 */
public final class MenuItem {
    private final String title;
    private final Integer icon;
    private final View.OnClickListener clickListener;

    public MenuItem(String title, Integer icon, View.OnClickListener clickListener) {
        this.title = title;
        this.icon = icon;
        this.clickListener = clickListener;
    }

    public String getTitle() {
        return title;
    }

    public Integer getIcon() {
        return icon;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
