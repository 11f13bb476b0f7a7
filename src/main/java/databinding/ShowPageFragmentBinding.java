package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/**
 * Views of fragment_show_page: the show's content (layout_show_page_content), its episodes drawn by
 * Compose, the shows like it, the loader, the error view with retry, and the language coach mark.
 */
public final class ShowPageFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ShowPageContentBinding showPageContent;
    @NonNull
    public final ComposeView episodesComposeView;
    @NonNull
    public final LinearLayout moreLikeThis;
    @NonNull
    public final TextView tvMoreLikeThisTitle;
    @NonNull
    public final LinearLayout moreLikeThisItems;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View errorView;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ConstraintLayout coachMarkLayout;
    @NonNull
    public final View coachMarkArrow;
    @NonNull
    public final View coachMarkButton;

    private ShowPageFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.showPageContent = ShowPageContentBinding.bind(rootView.findViewById(R.id.showPageContent));
        this.episodesComposeView = rootView.findViewById(R.id.episodesComposeView);
        this.moreLikeThis = rootView.findViewById(R.id.moreLikeThis);
        this.tvMoreLikeThisTitle = rootView.findViewById(R.id.tvMoreLikeThisTitle);
        this.moreLikeThisItems = rootView.findViewById(R.id.moreLikeThisItems);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.errorView = rootView.findViewById(R.id.errorView);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
        this.coachMarkLayout = rootView.findViewById(R.id.coachMarkLayout);
        this.coachMarkArrow = rootView.findViewById(R.id.coachMarkArrow);
        this.coachMarkButton = rootView.findViewById(R.id.coachMarkButton);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPageFragmentBinding bind(@NonNull View rootView) {
        return new ShowPageFragmentBinding((FrameLayout) rootView);
    }
}
