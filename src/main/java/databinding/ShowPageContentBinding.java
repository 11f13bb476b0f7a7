package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of layout_show_page_content: the show page's poster with its badge, title, description, counts and languages. */
public final class ShowPageContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivPoster;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvEpisodeCount;
    /** Where the language coach mark points. */
    @NonNull
    public final View coachMarkAnchor;
    @NonNull
    public final TextView tvLanguages;
    @NonNull
    public final TextView tvNowPlaying;

    private ShowPageContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.ivPoster = rootView.findViewById(R.id.ivPoster);
        this.badgeIcon = rootView.findViewById(R.id.badgeIcon);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvDescription = rootView.findViewById(R.id.tvDescription);
        this.tvEpisodeCount = rootView.findViewById(R.id.tvEpisodeCount);
        this.coachMarkAnchor = rootView.findViewById(R.id.coachMarkAnchor);
        this.tvLanguages = rootView.findViewById(R.id.tvLanguages);
        this.tvNowPlaying = rootView.findViewById(R.id.tvNowPlaying);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPageContentBinding bind(@NonNull View rootView) {
        return new ShowPageContentBinding((LinearLayout) rootView);
    }
}
