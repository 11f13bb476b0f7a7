package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/**
 * Binds layout_loader, whose root is the loader's container. Where the layout is included under
 * another id, the root carries that id, so the container is the root itself.
 */
public final class LayoutLoaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    private LayoutLoaderBinding(@NonNull FrameLayout container) {
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return container;
    }

    @NonNull
    public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoaderBinding bind(@NonNull View rootView) {
        return new LayoutLoaderBinding((FrameLayout) rootView);
    }
}
