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

/** Views of dialog_leaderboard_share: the league result card, its share and continue buttons. */
public final class DialogLeaderboardShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout clShareCard;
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
    public final Button btnShare;
    @NonNull
    public final Button btnContinue;

    private DialogLeaderboardShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clShareCard, @NonNull ImageView ivClose, @NonNull ImageView ivZoneIcon, @NonNull ImageView ivUserImage, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvRank, @NonNull TextView tvPoints, @NonNull Button btnShare, @NonNull Button btnContinue) {
        this.rootView = rootView;
        this.clShareCard = clShareCard;
        this.ivClose = ivClose;
        this.ivZoneIcon = ivZoneIcon;
        this.ivUserImage = ivUserImage;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvRank = tvRank;
        this.tvPoints = tvPoints;
        this.btnShare = btnShare;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeaderboardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_leaderboard_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeaderboardShareBinding bind(@NonNull View rootView) {
        return new DialogLeaderboardShareBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.clShareCard), rootView.findViewById(R.id.ivClose),
                rootView.findViewById(R.id.ivZoneIcon), rootView.findViewById(R.id.ivUserImage),
                rootView.findViewById(R.id.tvTitle), rootView.findViewById(R.id.tvSubtitle),
                rootView.findViewById(R.id.tvRank), rootView.findViewById(R.id.tvPoints),
                rootView.findViewById(R.id.btnShare), rootView.findViewById(R.id.btnContinue));
    }
}
