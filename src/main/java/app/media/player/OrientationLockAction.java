/*
 * Switches the PlayerActivity between landscape and portrait as a no-argument callback. Index 0
 * requests landscape, calls B on the insets controller's a for types 1 and 2, and on API 30 and
 * above passes the window's layout attributes to a1.r_2.q. Any other index requests portrait,
 * calls Q for the same two types, and from API 28 passes the attributes to a1.r_2.z.
 */
package app.media.player;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import app.banner.ui.PlayerHolder;

import com.melvelio.aravali.playerMedia3.ui.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrientationLockAction implements Function0 {
    public final int index;
    public final PlayerActivity activity;
    public final PlayerHolder playerHolder;

    public OrientationLockAction(PlayerActivity activity, PlayerHolder playerHolder, int index) {

        this.index = index;
        this.activity = activity;
        this.playerHolder = playerHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
        case 0: {
            Activity activity = this.activity;
            // 11 = user landscape
            activity.setRequestedOrientation(11);
            // playerHolder.insetsController is read at each invoke, so a controller set after
            // construction is still used. When it is null the orientation change still happens and
            // only the inset calls are skipped.
            b2.N0 insetsController = this.playerHolder.insetsController;
            // 1 = status bars, 2 = navigation bars
            if (insetsController != null) {
                insetsController.a.B(1);
            }

            if (insetsController != null) {
                insetsController.a.B(2);
            }

            // The landscape attribute step needs API 30, while the portrait one needs only API 28.
            // A null window or a null attributes object skips this step without any other effect.
            if (Build.VERSION.SDK_INT >= 30) {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        a1.r_2.q(attributes);
                    }
                }
            }

            return Unit.INSTANCE;
        }
        default: {
            Activity activity = this.activity;
            // 12 = user portrait
            activity.setRequestedOrientation(12);
            b2.N0 insetsController = this.playerHolder.insetsController;
            if (insetsController != null) {
                insetsController.a.Q(1);
            }

            if (insetsController != null) {
                insetsController.a.Q(2);
            }

            if (Build.VERSION.SDK_INT >= 28) {
                Window window = activity.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        a1.r_2.z(attributes);
                    }
                }
            }

            return Unit.INSTANCE;
        }
        }
    }
}
