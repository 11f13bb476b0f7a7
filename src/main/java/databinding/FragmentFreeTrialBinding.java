package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of fragment_free_trial: the free trial offer's texts, its more-plans button and the pack loader. */
public final class FragmentFreeTrialBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvReviews;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvComparisonPrice;
    @NonNull
    public final TextView tvMorePlans;
    @NonNull
    public final ProgressBar packLoadingView;

    private FragmentFreeTrialBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
            @NonNull TextView tvTitle, @NonNull TextView tvRating, @NonNull TextView tvReviews,
            @NonNull TextView tvSummary, @NonNull TextView tvComparisonPrice, @NonNull TextView tvMorePlans,
            @NonNull ProgressBar packLoadingView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.tvTitle = tvTitle;
        this.tvRating = tvRating;
        this.tvReviews = tvReviews;
        this.tvSummary = tvSummary;
        this.tvComparisonPrice = tvComparisonPrice;
        this.tvMorePlans = tvMorePlans;
        this.packLoadingView = packLoadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFreeTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_free_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFreeTrialBinding bind(@NonNull View rootView) {
        return new FragmentFreeTrialBinding((FrameLayout) rootView, rootView.findViewById(R.id.backgroundView),
                rootView.findViewById(R.id.tvTitle), rootView.findViewById(R.id.tvRating),
                rootView.findViewById(R.id.tvReviews), rootView.findViewById(R.id.tvSummary),
                rootView.findViewById(R.id.tvComparisonPrice), rootView.findViewById(R.id.tvMorePlans),
                rootView.findViewById(R.id.packLoadingView));
    }
}
