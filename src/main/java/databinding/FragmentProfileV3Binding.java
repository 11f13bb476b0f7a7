package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of fragment_profile_v3: a user's profile with their counts, rank and points, its loader and the error view with retry. */
public final class FragmentProfileV3Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View clContent;
    @NonNull
    public final Button ivBack;
    @NonNull
    public final Button ivShare;
    @NonNull
    public final Button ivSettings;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvFollowers;
    @NonNull
    public final TextView tvFollowing;
    @NonNull
    public final View clRankPoints;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final Button btnEditProfile;
    @NonNull
    public final Button btnFollow;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View errorView;
    @NonNull
    public final Button btnRetry;

    private FragmentProfileV3Binding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.clContent = rootView.findViewById(R.id.clContent);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivShare = rootView.findViewById(R.id.ivShare);
        this.ivSettings = rootView.findViewById(R.id.ivSettings);
        this.tvName = rootView.findViewById(R.id.tvName);
        this.tvFollowers = rootView.findViewById(R.id.tvFollowers);
        this.tvFollowing = rootView.findViewById(R.id.tvFollowing);
        this.clRankPoints = rootView.findViewById(R.id.clRankPoints);
        this.tvRank = rootView.findViewById(R.id.tvRank);
        this.tvPoints = rootView.findViewById(R.id.tvPoints);
        this.btnEditProfile = rootView.findViewById(R.id.btnEditProfile);
        this.btnFollow = rootView.findViewById(R.id.btnFollow);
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
    public static FragmentProfileV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileV3Binding bind(@NonNull View rootView) {
        return new FragmentProfileV3Binding((FrameLayout) rootView);
    }
}
