package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds layout_vip_ribbon: the VIP ribbon over the bottom tabs, which RibbonEntranceAnimator shows. */
public final class LayoutVipRibbonBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutVipRibbonBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVipRibbonBinding bind(@NonNull View rootView) {
        return new LayoutVipRibbonBinding((TextView) rootView);
    }
}
