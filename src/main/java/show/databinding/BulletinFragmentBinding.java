package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.EndlessRecyclerView;

/** Binds fragment_bulletin: the bulletin's video with its play and pause states, the shows it tells of, loader and error. */
public final class BulletinFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout pageView;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final FrameLayout bulletinContainer;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final View inactiveStateView;
    @NonNull
    public final View activeStateView;
    @NonNull
    public final EndlessRecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final Button btnRetry;

    private BulletinFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.pageView = rootView.findViewById(R.id.pageView);
        this.btnBack = rootView.findViewById(R.id.btnBack);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.bulletinContainer = rootView.findViewById(R.id.bulletinContainer);
        this.videoView = rootView.findViewById(R.id.videoView);
        this.inactiveStateView = rootView.findViewById(R.id.inactiveStateView);
        this.activeStateView = rootView.findViewById(R.id.activeStateView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.errorView = rootView.findViewById(R.id.errorView);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulletinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bulletin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulletinFragmentBinding bind(@NonNull View rootView) {
        return new BulletinFragmentBinding((FrameLayout) rootView);
    }
}
