package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of unlock_success_dialog: the sheet shown after an unlock, with its message and buttons. */
public final class UnlockSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnDismiss;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final Button btnConfirm;

    private UnlockSuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDismiss,
            @NonNull TextView tvSubtitle, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.tvSubtitle = tvSubtitle;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnlockSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.unlock_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnlockSuccessDialogBinding bind(@NonNull View rootView) {
        return new UnlockSuccessDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btnDismiss), rootView.findViewById(R.id.tvSubtitle),
                rootView.findViewById(R.id.btnConfirm));
    }
}
