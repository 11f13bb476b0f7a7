package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of free_trial_dialog: the container that holds the free trial offer. */
public final class FreeTrialDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FreeTrialDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeTrialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_trial_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FreeTrialDialogBinding((FrameLayout) root);
    }
}
