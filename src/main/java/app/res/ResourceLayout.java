package app.res;

import com.sr.videoteka.R;

public final class ResourceLayout {
    public static final int ayp_menu_item = R.layout.ayp_menu_item;
}
