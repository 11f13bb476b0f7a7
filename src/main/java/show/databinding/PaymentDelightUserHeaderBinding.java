package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;

/** Views of payment_delight_user_header: the user's picture and welcome line on the payment delight screen. */
public final class PaymentDelightUserHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final TextView tvUserName;

    private PaymentDelightUserHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserImage, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivUserImage = ivUserImage;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentDelightUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_delight_user_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentDelightUserHeaderBinding bind(@NonNull View rootView) {
        return new PaymentDelightUserHeaderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.ivUserImage), rootView.findViewById(R.id.tvUserName));
    }
}
