package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.UIComponentNewErrorStates;
import databinding.LayoutSystemUpgradeBinding;

/**
 * Binds activity_master: the navigation host, the loader and error state over it, and the bottom
 * tabs below. Each view is found by its id once, in bind().
 */
public final class MasterActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final UIComponentNewErrorStates errorState;
    @NonNull
    public final LayoutLoaderBinding loaderLayout;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final TextView saleBadge;
    @NonNull
    public final LinearLayout ribbonLayout;
    @NonNull
    public final FrameLayout ribbonExtraLayout;
    @NonNull
    public final FrameLayout discountRibbonFl;
    @NonNull
    public final LayoutSystemUpgradeBinding systemUpgrade;
    @NonNull
    public final FrameLayout discountRibbon;
    @NonNull
    public final LinearLayout discountRibbonCollapsed;
    @NonNull
    public final ImageView discountRibbonClose;
    @NonNull
    public final LinearLayout ftBg;
    @NonNull
    public final ImageView fabIv;
    @NonNull
    public final TextView viewStoreTv;
    @NonNull
    public final TextView offlinePopup;
    /** The VIP ribbon in the ribbon layout (RibbonEntranceAnimator). */
    @NonNull
    public databinding.LayoutVipRibbonBinding vipRibbon;

    private MasterActivityBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation,
            @NonNull UIComponentNewErrorStates errorState, @NonNull LayoutLoaderBinding loaderLayout,
            @NonNull FragmentContainerView navHostFragment, @NonNull TextView saleBadge,
            @NonNull LinearLayout ribbonLayout, @NonNull FrameLayout ribbonExtraLayout, @NonNull FrameLayout discountRibbonFl,
            @NonNull LayoutSystemUpgradeBinding systemUpgrade, @NonNull FrameLayout discountRibbon, @NonNull LinearLayout discountRibbonCollapsed, @NonNull ImageView discountRibbonClose,
            @NonNull LinearLayout ftBg, @NonNull ImageView fabIv, @NonNull TextView viewStoreTv, @NonNull TextView offlinePopup) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.errorState = errorState;
        this.loaderLayout = loaderLayout;
        this.navHostFragment = navHostFragment;
        this.saleBadge = saleBadge;
        this.ribbonLayout = ribbonLayout;
        this.ribbonExtraLayout = ribbonExtraLayout;
        this.discountRibbonFl = discountRibbonFl;
        this.systemUpgrade = systemUpgrade;
        this.discountRibbon = discountRibbon;
        this.discountRibbonCollapsed = discountRibbonCollapsed;
        this.discountRibbonClose = discountRibbonClose;
        this.ftBg = ftBg;
        this.fabIv = fabIv;
        this.viewStoreTv = viewStoreTv;
        this.offlinePopup = offlinePopup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static MasterActivityBinding bind(@NonNull View rootView) {
        BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
        UIComponentNewErrorStates errorState = rootView.findViewById(R.id.errorState);
        View loaderLayout = rootView.findViewById(R.id.loaderLayout);
        FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
        TextView saleBadge = rootView.findViewById(R.id.saleBadge);
        LinearLayout ribbonLayout = rootView.findViewById(R.id.ribbonLayout);
        FrameLayout ribbonExtraLayout = rootView.findViewById(R.id.ribbonExtraLayout);
        FrameLayout discountRibbonFl = rootView.findViewById(R.id.discountRibbonFl);
        View systemUpgrade = rootView.findViewById(R.id.systemUpgrade);
        FrameLayout discountRibbon = rootView.findViewById(R.id.discountRibbon);
        LinearLayout discountRibbonCollapsed = rootView.findViewById(R.id.discountRibbonCollapsed);
        ImageView discountRibbonClose = rootView.findViewById(R.id.discountRibbonClose);
        LinearLayout ftBg = rootView.findViewById(R.id.ftBg);
        ImageView fabIv = rootView.findViewById(R.id.fabIv);
        TextView viewStoreTv = rootView.findViewById(R.id.viewStoreTv);
        TextView offlinePopup = rootView.findViewById(R.id.offlinePopup);
        String missing = bottomNavigation == null ? "bottomNavigation" : errorState == null ? "errorState"
                : loaderLayout == null ? "loaderLayout" : navHostFragment == null ? "nav_host_fragment"
                : saleBadge == null ? "saleBadge" : ribbonLayout == null ? "ribbonLayout"
                : ribbonExtraLayout == null ? "ribbonExtraLayout" : discountRibbonFl == null ? "discountRibbonFl"
                : systemUpgrade == null ? "systemUpgrade" : discountRibbon == null ? "discountRibbon" : discountRibbonCollapsed == null ? "discountRibbonCollapsed"
                : discountRibbonClose == null ? "discountRibbonClose" : ftBg == null ? "ftBg" : fabIv == null ? "fabIv"
                : viewStoreTv == null ? "viewStoreTv" : offlinePopup == null ? "offlinePopup" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        MasterActivityBinding binding = new MasterActivityBinding((LinearLayout) rootView, bottomNavigation, errorState,
                LayoutLoaderBinding.bind(loaderLayout), navHostFragment, saleBadge, ribbonLayout, ribbonExtraLayout,
                discountRibbonFl, LayoutSystemUpgradeBinding.bind(systemUpgrade), discountRibbon, discountRibbonCollapsed, discountRibbonClose,
                ftBg, fabIv, viewStoreTv, offlinePopup);
        binding.vipRibbon = databinding.LayoutVipRibbonBinding.bind(rootView.findViewById(R.id.vipRibbon));
        return binding;
    }
}
