package app.view;

import android.content.res.Resources;

public abstract class DisplayConstants {

    public static final float density;

    static {
        density = Resources.getSystem().getDisplayMetrics().density;
    }
}
