// Stands for the shrunken API-level helpers that set a window's display-cutout mode, called only on
// the API levels whose constants they use: q lets a full-screen (landscape) window draw into the
// cutout on every edge (ALWAYS, API 30); z gives the window the default mode back (API 28).
package a1;

import android.view.WindowManager;

public final class r_2 {
    private r_2() {
    }

    public static void q(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void z(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
    }
}
