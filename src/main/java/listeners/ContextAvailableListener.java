package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvelio.aravali.views.activities.Hilt_BaseActivity;

/**
 * Injects a Hilt activity once its context is available. The id tells which injection base
 * registered it (0 BaseActivity, 4 MasterActivity); every base reaches its fields through the
 * activity's own inject().
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_BaseActivity activity;
    public final int id;

    public ContextAvailableListener(Hilt_BaseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
