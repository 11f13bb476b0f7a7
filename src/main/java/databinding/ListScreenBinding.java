package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of fragment_list_screen: a titled list with its loader and the error view with retry. */
public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View errorView;
    @NonNull
    public final Button btnRetry;

    private ListScreenBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull ListView listView,
            @NonNull ProgressBar progressBar, @NonNull View errorView, @NonNull Button btnRetry) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.listView = listView;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        return new ListScreenBinding((FrameLayout) rootView, rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.listView), rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.errorView), rootView.findViewById(R.id.btnRetry));
    }
}
