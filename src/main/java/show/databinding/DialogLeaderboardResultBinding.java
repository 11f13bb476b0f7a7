package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of dialog_leaderboard_result: the weekly league result with its continue button. */
public final class DialogLeaderboardResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivZoneIcon;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final Button btnContinue;

    private DialogLeaderboardResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivZoneIcon, @NonNull ImageView ivUserImage, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvRank, @NonNull TextView tvPoints, @NonNull Button btnContinue) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivZoneIcon = ivZoneIcon;
        this.ivUserImage = ivUserImage;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvRank = tvRank;
        this.tvPoints = tvPoints;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeaderboardResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_leaderboard_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeaderboardResultBinding bind(@NonNull View rootView) {
        return new DialogLeaderboardResultBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivClose), rootView.findViewById(R.id.ivZoneIcon),
                rootView.findViewById(R.id.ivUserImage), rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvSubtitle), rootView.findViewById(R.id.tvRank),
                rootView.findViewById(R.id.tvPoints), rootView.findViewById(R.id.btnContinue));
    }
}
