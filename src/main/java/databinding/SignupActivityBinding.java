package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Binds activity_signup: the container of the signup screen and the system upgrade banner over it. */
public final class SignupActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flMainContainer;
    @NonNull
    public final LayoutSystemUpgradeBinding systemUpgradeLayout;

    private SignupActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMainContainer,
            @NonNull LayoutSystemUpgradeBinding systemUpgradeLayout) {
        this.rootView = rootView;
        this.flMainContainer = flMainContainer;
        this.systemUpgradeLayout = systemUpgradeLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static SignupActivityBinding bind(@NonNull View rootView) {
        FrameLayout flMainContainer = rootView.findViewById(R.id.fl_main_container);
        View systemUpgradeLayout = rootView.findViewById(R.id.systemUpgradeLayout);
        String missing = flMainContainer == null ? "fl_main_container"
                : systemUpgradeLayout == null ? "systemUpgradeLayout" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new SignupActivityBinding((FrameLayout) rootView, flMainContainer,
                LayoutSystemUpgradeBinding.bind(systemUpgradeLayout));
    }
}
