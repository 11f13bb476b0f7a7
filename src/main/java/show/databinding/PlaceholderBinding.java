package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of content_placeholder: the blank row a content list keeps for an item yet to come. */
public final class PlaceholderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PlaceholderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlaceholderBinding(root);
    }
}
