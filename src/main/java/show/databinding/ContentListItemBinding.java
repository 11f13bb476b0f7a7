package show.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import contentlist.ContentListViewModel;

/**
 * What a content list's item bindings share: the item's state (of type {@code S}) and the list's view model, set as
 * variables, and a rebind ({@link #bind}) once either changes.
 */
public abstract class ContentListItemBinding<S> extends ViewDataBinding {
    @NonNull
    private final Class<S> stateType;
    @Nullable
    private S viewState;
    @Nullable
    private ContentListViewModel viewModel;
    private boolean dirty = true;

    protected ContentListItemBinding(@NonNull View rootView, @NonNull Class<S> stateType) {
        super((Object) null, rootView, 0);
        this.stateType = stateType;
    }

    public void setViewState(@Nullable S viewState) {
        this.viewState = viewState;
        invalidateAll();
    }

    public void setViewModel(@Nullable ContentListViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (stateType.isInstance(variable)) {
            setViewState(stateType.cast(variable));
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
        bind(viewState, viewModel);
    }

    /** Shows {@code state} in the item's views, a tap handing it to {@code model}. */
    protected abstract void bind(@Nullable S state, @Nullable ContentListViewModel model);
}
