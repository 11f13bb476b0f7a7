package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.UIComponentNewErrorStates;

/** Views of store_fragment: the coin packs, their loader and the error state with retry. */
public final class StoreFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ListView rvPacks;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final UIComponentNewErrorStates errorState;

    private StoreFragmentBinding(@NonNull FrameLayout rootView, @NonNull ListView rvPacks,
            @NonNull ProgressBar progressBar, @NonNull UIComponentNewErrorStates errorState) {
        this.rootView = rootView;
        this.rvPacks = rvPacks;
        this.progressBar = progressBar;
        this.errorState = errorState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreFragmentBinding bind(@NonNull View rootView) {
        return new StoreFragmentBinding((FrameLayout) rootView, rootView.findViewById(R.id.rvPacks),
                rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.errorState));
    }
}
