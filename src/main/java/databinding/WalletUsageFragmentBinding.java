package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;
import com.melvelio.aravali.coins.ui.widgets.WalletStateView;

/** Views of wallet_usage_fragment: the wallet history list, its loader, and the error and empty states. */
public final class WalletUsageFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final WalletStateView error;
    @NonNull
    public final WalletStateView zeroStates;

    private WalletUsageFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar loader,
            @NonNull WalletStateView error, @NonNull WalletStateView zeroStates) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.loader = loader;
        this.error = error;
        this.zeroStates = zeroStates;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletUsageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_usage_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletUsageFragmentBinding bind(@NonNull View rootView) {
        return new WalletUsageFragmentBinding((FrameLayout) rootView, rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.loader), rootView.findViewById(R.id.error),
                rootView.findViewById(R.id.zeroStates));
    }
}
