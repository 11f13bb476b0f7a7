package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Binds layout_system_upgrade: the upgrade message and its retry button. */
public final class LayoutSystemUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView systemUpgradeMessage;
    @NonNull
    public final Button systemUpgradebtnRetry;

    private LayoutSystemUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView systemUpgradeMessage,
            @NonNull Button systemUpgradebtnRetry) {
        this.rootView = rootView;
        this.systemUpgradeMessage = systemUpgradeMessage;
        this.systemUpgradebtnRetry = systemUpgradebtnRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSystemUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_system_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static LayoutSystemUpgradeBinding bind(@NonNull View rootView) {
        TextView systemUpgradeMessage = rootView.findViewById(R.id.systemUpgradeMessage);
        Button systemUpgradebtnRetry = rootView.findViewById(R.id.systemUpgradebtnRetry);
        String missing = systemUpgradeMessage == null ? "systemUpgradeMessage"
                : systemUpgradebtnRetry == null ? "systemUpgradebtnRetry" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new LayoutSystemUpgradeBinding((LinearLayout) rootView, systemUpgradeMessage, systemUpgradebtnRetry);
    }
}
