package app.res;

import com.sr.videoteka.R;

public final class ResourceId {
    public static final int text = R.id.text;
}
