package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of bottom_sheet_store_exit_premium: the artwork (remote or bundled), close, "no thanks" and "take me back". */
public final class BottomSheetStoreExitPremiumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivThumbBig;
    @NonNull
    public final View defaultThumbBg;
    @NonNull
    public final ImageView ivDefaultThumb;
    @NonNull
    public final View tvNoThanks;
    @NonNull
    public final View cvTakeMeBack;

    private BottomSheetStoreExitPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivThumbBig,
            @NonNull View defaultThumbBg, @NonNull ImageView ivDefaultThumb, @NonNull View tvNoThanks, @NonNull View cvTakeMeBack) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivThumbBig = ivThumbBig;
        this.defaultThumbBg = defaultThumbBg;
        this.ivDefaultThumb = ivDefaultThumb;
        this.tvNoThanks = tvNoThanks;
        this.cvTakeMeBack = cvTakeMeBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetStoreExitPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_store_exit_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetStoreExitPremiumBinding bind(@NonNull View rootView) {
        return new BottomSheetStoreExitPremiumBinding((LinearLayout) rootView, rootView.findViewById(R.id.ivClose),
                rootView.findViewById(R.id.ivThumbBig), rootView.findViewById(R.id.defaultThumbBg), rootView.findViewById(R.id.ivDefaultThumb),
                rootView.findViewById(R.id.tvNoThanks), rootView.findViewById(R.id.cvTakeMeBack));
    }
}
