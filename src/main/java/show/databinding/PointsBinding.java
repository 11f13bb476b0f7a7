package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.EndlessRecyclerView;

/** Views of fragment_points_history: the K-points history list, its zero case and its two error states. */
public final class PointsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EndlessRecyclerView pointsRecyclerView;
    @NonNull
    public final TextView tvZeroCase;
    @NonNull
    public final LinearLayout errorState;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final LinearLayout networkErrorLayout;
    @NonNull
    public final Button btnNetworkRetry;

    private PointsBinding(@NonNull FrameLayout rootView, @NonNull EndlessRecyclerView pointsRecyclerView, @NonNull TextView tvZeroCase, @NonNull LinearLayout errorState, @NonNull Button btnRetry, @NonNull LinearLayout networkErrorLayout, @NonNull Button btnNetworkRetry) {
        this.rootView = rootView;
        this.pointsRecyclerView = pointsRecyclerView;
        this.tvZeroCase = tvZeroCase;
        this.errorState = errorState;
        this.btnRetry = btnRetry;
        this.networkErrorLayout = networkErrorLayout;
        this.btnNetworkRetry = btnNetworkRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_points_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsBinding bind(@NonNull View rootView) {
        return new PointsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.pointsRecyclerView), rootView.findViewById(R.id.tvZeroCase),
                rootView.findViewById(R.id.errorState), rootView.findViewById(R.id.btnRetry),
                rootView.findViewById(R.id.networkErrorLayout), rootView.findViewById(R.id.btnNetworkRetry));
    }
}
