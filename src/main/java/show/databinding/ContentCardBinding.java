package show.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contentlist.ContentListViewModel;
import viewstate.ContentItemState;

/** What content_standard's and content_compact's bindings share: the card's title and its tap, which hands the card to its view model. */
public abstract class ContentCardBinding extends ContentListItemBinding<ContentItemState> {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContentTitle;

    protected ContentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContentTitle) {
        super(rootView, ContentItemState.class);
        this.rootView = rootView;
        this.tvContentTitle = tvContentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    protected void bind(@Nullable ContentItemState state, @Nullable ContentListViewModel model) {
        tvContentTitle.setText(state == null ? null : state.getTitle());
        rootView.setOnClickListener(state == null || model == null ? null : view -> model.onBannerItemClicked(state, false));
    }
}
