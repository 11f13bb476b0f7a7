package show.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melvelio.aravali.R;
import com.melvelio.aravali.views.widgets.SlideViewLayout;

/**
 * Binds signup_otp: the phone number entry (loginLayout), the OTP entry (otpLayout) with its error
 * line and resend timer, the action button with its label and loading spinner, and the Google and Facebook
 * sign-in buttons (currentSlideLayout), which slide to the signing-in note (nextSlideLayout) while one runs.
 */
public final class SignupOtpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SlideViewLayout loginLayout;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextInputEditText loginInput;
    @NonNull
    public final SlideViewLayout otpLayout;
    @NonNull
    public final TextInputEditText otpEditText;
    @NonNull
    public final TextView tvOtpError;
    @NonNull
    public final FrameLayout actionButton;
    @NonNull
    public final TextView actionContent;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final Button googleLoginButton;
    @NonNull
    public final TextView tvResendOtpTimer;
    @NonNull
    public final SlideViewLayout currentSlideLayout;
    @NonNull
    public final SlideViewLayout nextSlideLayout;
    @NonNull
    public final Button facebookLoginButton;

    private SignupOtpBinding(@NonNull LinearLayout rootView, @NonNull SlideViewLayout loginLayout,
            @NonNull TextView tvCountryCode, @NonNull TextInputEditText loginInput, @NonNull SlideViewLayout otpLayout,
            @NonNull TextInputEditText otpEditText, @NonNull TextView tvOtpError, @NonNull FrameLayout actionButton,
            @NonNull TextView actionContent, @NonNull ProgressBar loadingView, @NonNull Button googleLoginButton,
            @NonNull TextView tvResendOtpTimer, @NonNull SlideViewLayout currentSlideLayout,
            @NonNull SlideViewLayout nextSlideLayout, @NonNull Button facebookLoginButton) {
        this.rootView = rootView;
        this.loginLayout = loginLayout;
        this.tvCountryCode = tvCountryCode;
        this.loginInput = loginInput;
        this.otpLayout = otpLayout;
        this.otpEditText = otpEditText;
        this.tvOtpError = tvOtpError;
        this.actionButton = actionButton;
        this.actionContent = actionContent;
        this.loadingView = loadingView;
        this.googleLoginButton = googleLoginButton;
        this.tvResendOtpTimer = tvResendOtpTimer;
        this.currentSlideLayout = currentSlideLayout;
        this.nextSlideLayout = nextSlideLayout;
        this.facebookLoginButton = facebookLoginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignupOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.signup_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static SignupOtpBinding bind(@NonNull View rootView) {
        SlideViewLayout loginLayout = rootView.findViewById(R.id.loginLayout);
        TextView tvCountryCode = rootView.findViewById(R.id.tvCountryCode);
        TextInputEditText loginInput = rootView.findViewById(R.id.loginInput);
        SlideViewLayout otpLayout = rootView.findViewById(R.id.otpLayout);
        TextInputEditText otpEditText = rootView.findViewById(R.id.otpEditText);
        TextView tvOtpError = rootView.findViewById(R.id.tvOtpError);
        FrameLayout actionButton = rootView.findViewById(R.id.actionButton);
        TextView actionContent = rootView.findViewById(R.id.actionContent);
        ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
        Button googleLoginButton = rootView.findViewById(R.id.googleLoginButton);
        TextView tvResendOtpTimer = rootView.findViewById(R.id.tvResendOtpTimer);
        SlideViewLayout currentSlideLayout = rootView.findViewById(R.id.currentSlideLayout);
        SlideViewLayout nextSlideLayout = rootView.findViewById(R.id.nextSlideLayout);
        Button facebookLoginButton = rootView.findViewById(R.id.facebookLoginButton);
        String missing = loginLayout == null ? "loginLayout" : tvCountryCode == null ? "tvCountryCode"
                : loginInput == null ? "loginInput" : otpLayout == null ? "otpLayout"
                : otpEditText == null ? "otpEditText" : tvOtpError == null ? "tvOtpError"
                : actionButton == null ? "actionButton" : actionContent == null ? "actionContent"
                : loadingView == null ? "loadingView" : googleLoginButton == null ? "googleLoginButton"
                : tvResendOtpTimer == null ? "tvResendOtpTimer" : currentSlideLayout == null ? "currentSlideLayout"
                : nextSlideLayout == null ? "nextSlideLayout" : facebookLoginButton == null ? "facebookLoginButton" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        return new SignupOtpBinding((LinearLayout) rootView, loginLayout, tvCountryCode, loginInput, otpLayout,
                otpEditText, tvOtpError, actionButton, actionContent, loadingView, googleLoginButton,
                tvResendOtpTimer, currentSlideLayout, nextSlideLayout, facebookLoginButton);
    }
}
