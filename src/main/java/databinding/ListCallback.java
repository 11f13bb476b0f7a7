package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of bottom_sheet_country_code: the search field, the close button, the search results and the country list. */
public final class ListCallback implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final FrameLayout searchResultsContainer;
    @NonNull
    public final RecyclerView countryCodeRecyclerView;

    private ListCallback(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull Button closeButton,
            @NonNull FrameLayout searchResultsContainer, @NonNull RecyclerView countryCodeRecyclerView) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.closeButton = closeButton;
        this.searchResultsContainer = searchResultsContainer;
        this.countryCodeRecyclerView = countryCodeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCallback inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCallback bind(@NonNull View rootView) {
        return new ListCallback((LinearLayout) rootView, rootView.findViewById(R.id.searchView),
                rootView.findViewById(R.id.closeButton), rootView.findViewById(R.id.searchResultsContainer),
                rootView.findViewById(R.id.countryCodeRecyclerView));
    }
}
