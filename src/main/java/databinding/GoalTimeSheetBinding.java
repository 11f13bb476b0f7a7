package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of goal_time_sheet: the goal times list, the close button and the submit button with its loader. */
public final class GoalTimeSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final RecyclerView goalTimesList;
    @NonNull
    public final FrameLayout submitView;
    @NonNull
    public final TextView submitLabel;
    @NonNull
    public final ProgressBar progressView;

    private GoalTimeSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
            @NonNull RecyclerView goalTimesList, @NonNull FrameLayout submitView, @NonNull TextView submitLabel,
            @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.goalTimesList = goalTimesList;
        this.submitView = submitView;
        this.submitLabel = submitLabel;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoalTimeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.goal_time_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoalTimeSheetBinding bind(@NonNull View rootView) {
        return new GoalTimeSheetBinding((LinearLayout) rootView, rootView.findViewById(R.id.closeView),
                rootView.findViewById(R.id.goalTimesList), rootView.findViewById(R.id.submitView),
                rootView.findViewById(R.id.submitLabel), rootView.findViewById(R.id.progressView));
    }
}
