package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of search_parent: the search field with its cycling hint, and the results. */
public final class SearchParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView searchHintText;
    @NonNull
    public final ComposeView cvSearchResults;

    private SearchParentBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull TextView searchHintText, @NonNull ComposeView cvSearchResults) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.searchHintText = searchHintText;
        this.cvSearchResults = cvSearchResults;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchParentBinding bind(@NonNull View rootView) {
        return new SearchParentBinding((LinearLayout) rootView, rootView.findViewById(R.id.etSearch),
                rootView.findViewById(R.id.searchHintText), rootView.findViewById(R.id.cvSearchResults));
    }
}
