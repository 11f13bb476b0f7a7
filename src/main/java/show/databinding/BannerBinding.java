package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvelio.aravali.R;
import com.melvelio.aravali.model.Banner;

import app.player.settings.ViewVisibility;
import contentlist.ContentListViewModel;
import viewstate.BannerItemState;
import viewstate.ContentItemState;

/**
 * Views of content_banner: a content list's banner, its image, its description, the free and new
 * episodes badges as its state shows them; a tap hands the show it stands for to its view model.
 */
public final class BannerBinding extends ContentListItemBinding<BannerItemState> {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final TextView tvBannerDescription;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvNewEpisodes;

    private BannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner, @NonNull TextView tvBannerDescription, @NonNull TextView tvFree, @NonNull TextView tvNewEpisodes) {
        super(rootView, BannerItemState.class);
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.tvBannerDescription = tvBannerDescription;
        this.tvFree = tvFree;
        this.tvNewEpisodes = tvNewEpisodes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private static int visibility(@Nullable ViewVisibility visibility) {
        if (visibility == ViewVisibility.VISIBLE) {
            return View.VISIBLE;
        }
        return visibility == ViewVisibility.INVISIBLE ? View.INVISIBLE : View.GONE;
    }

    @Override
    protected void bind(@Nullable BannerItemState state, @Nullable ContentListViewModel model) {
        final Banner banner = state == null ? null : state.getData();
        if (state != null && state.getImageUrl() != null) {
            ivBanner.setImageResource(state.getImageUrl());
        }
        tvBannerDescription.setText(banner == null ? null : banner.getDescription());
        tvBannerDescription.setVisibility(visibility(state == null ? null : state.getTitle()));
        tvFree.setVisibility(visibility(state == null ? null : state.getShowLock()));
        tvNewEpisodes.setVisibility(visibility(state == null ? null : state.getShowNewEpisodes()));
        rootView.setOnClickListener(banner == null || model == null ? null : view -> model.onBannerItemClicked(
                new ContentItemState(banner.getId(), "show", banner.getSlug(), null, state.getId(), Boolean.TRUE.equals(banner.isPremium()), null, null, state.getEventData(), null), true));
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerBinding((FrameLayout) root, root.findViewById(R.id.ivBanner), root.findViewById(R.id.tvBannerDescription),
                root.findViewById(R.id.tvFree), root.findViewById(R.id.tvNewEpisodes));
    }
}
