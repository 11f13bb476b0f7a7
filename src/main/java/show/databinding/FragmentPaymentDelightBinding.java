package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvelio.aravali.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Views of fragment_payment_delight: the celebration after a purchase (lottie, confetti, the motion
 * layout with the user's header and the message) and, for a guest, the login card with its
 * redirect countdown.
 */
public final class FragmentPaymentDelightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final View paymentDelightUserBgGradient;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final PaymentDelightUserHeaderBinding userHeader;
    @NonNull
    public final LinearLayout delightContent;
    @NonNull
    public final LinearLayout loginContainer;
    @NonNull
    public final FrameLayout cvLogin;
    @NonNull
    public final TextView tvRedirectTimer;
    @NonNull
    public final KonfettiView konfettiView;

    private FragmentPaymentDelightBinding(@NonNull FrameLayout rootView, @NonNull MotionLayout motionLayout, @NonNull View paymentDelightUserBgGradient, @NonNull LottieAnimationView lottieView, @NonNull PaymentDelightUserHeaderBinding userHeader, @NonNull LinearLayout delightContent, @NonNull LinearLayout loginContainer, @NonNull FrameLayout cvLogin, @NonNull TextView tvRedirectTimer, @NonNull KonfettiView konfettiView) {
        this.rootView = rootView;
        this.motionLayout = motionLayout;
        this.paymentDelightUserBgGradient = paymentDelightUserBgGradient;
        this.lottieView = lottieView;
        this.userHeader = userHeader;
        this.delightContent = delightContent;
        this.loginContainer = loginContainer;
        this.cvLogin = cvLogin;
        this.tvRedirectTimer = tvRedirectTimer;
        this.konfettiView = konfettiView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentDelightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_payment_delight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentDelightBinding bind(@NonNull View rootView) {
        return new FragmentPaymentDelightBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.motionLayout), rootView.findViewById(R.id.paymentDelightUserBgGradient),
                rootView.findViewById(R.id.lottieView),
                PaymentDelightUserHeaderBinding.bind(rootView.findViewById(R.id.userHeader)),
                rootView.findViewById(R.id.delightContent), rootView.findViewById(R.id.loginContainer),
                rootView.findViewById(R.id.cvLogin), rootView.findViewById(R.id.tvRedirectTimer),
                rootView.findViewById(R.id.konfettiView));
    }
}
