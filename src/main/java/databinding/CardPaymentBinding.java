package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.UIComponentCardInputField;

/** Views of card_payment: the card payment form's input field. */
public final class CardPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final UIComponentCardInputField cardInputField;

    private CardPaymentBinding(@NonNull LinearLayout rootView, @NonNull UIComponentCardInputField cardInputField) {
        this.rootView = rootView;
        this.cardInputField = cardInputField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_payment, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPaymentBinding bind(@NonNull View rootView) {
        return new CardPaymentBinding((LinearLayout) rootView, rootView.findViewById(R.id.cardInputField));
    }
}
