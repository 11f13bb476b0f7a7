package callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvelio.aravali.views.activities.Hilt_BaseActivity;

/**
 * Injects a Hilt activity once its context is available, as listeners.ContextAvailableListener does
 * for the bases that name it. The id tells which injection base registered it (7 pause
 * subscription, 8 payment failed, 9 premium tab, 11 player).
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    private final Hilt_BaseActivity activity;
    public final int id;

    public ContextAvailableCallback(Hilt_BaseActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
