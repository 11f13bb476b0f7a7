package show.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.EndlessRecyclerView;

/** Views of fragment_content_list: a content list's banners and cards, its progress bar and its error state with retry. */
public final class FragmentContentListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rvBanners;
    @NonNull
    public final EndlessRecyclerView rvContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout errorState;
    @NonNull
    public final TextView tvErrorTitle;
    @NonNull
    public final TextView tvErrorDescription;
    @NonNull
    public final Button btnRetry;

    private FragmentContentListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvBanners, @NonNull EndlessRecyclerView rvContent, @NonNull ProgressBar progressBar, @NonNull LinearLayout errorState, @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorDescription, @NonNull Button btnRetry) {
        this.rootView = rootView;
        this.rvBanners = rvBanners;
        this.rvContent = rvContent;
        this.progressBar = progressBar;
        this.errorState = errorState;
        this.tvErrorTitle = tvErrorTitle;
        this.tvErrorDescription = tvErrorDescription;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentListBinding bind(@NonNull View rootView) {
        return new FragmentContentListBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.rvBanners), rootView.findViewById(R.id.rvContent), rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.errorState), rootView.findViewById(R.id.tvErrorTitle),
                rootView.findViewById(R.id.tvErrorDescription), rootView.findViewById(R.id.btnRetry));
    }
}
