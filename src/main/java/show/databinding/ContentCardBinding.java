package show.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import contentlist.ContentListViewModel;
import viewstate.ContentItemState;

/** What content_standard's and content_compact's bindings share: the card's title and its tap, which hands the card to its view model. */
public abstract class ContentCardBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContentTitle;
    @Nullable
    private ContentItemState viewState;
    @Nullable
    private ContentListViewModel viewModel;
    private boolean dirty = true;

    protected ContentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContentTitle) {
        super((Object) null, rootView, 0);
        this.rootView = rootView;
        this.tvContentTitle = tvContentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public void setViewState(@Nullable ContentItemState viewState) {
        this.viewState = viewState;
        invalidateAll();
    }

    public void setViewModel(@Nullable ContentListViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof ContentItemState) {
            setViewState((ContentItemState) variable);
        } else if (variable instanceof ContentListViewModel) {
            setViewModel((ContentListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (no local fields), so none can change.
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        final ContentItemState state = viewState;
        final ContentListViewModel model = viewModel;
        tvContentTitle.setText(state == null ? null : state.getTitle());
        rootView.setOnClickListener(state == null || model == null ? null : view -> model.onBannerItemClicked(state, false));
    }
}
