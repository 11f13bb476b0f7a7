/*
 * Routes a callback to one of many static handlers across the app. The route is picked by the int
 * given at construction, and f$0 is the object that handler needs. accept and e switch on that int
 * and cast f$0, and for e also the argument, to the type the chosen handler expects. b instead
 * always treats f$0 as a RadioFragment. It takes a colour from a palette and sets it as the status
 * bar colour. So each instance is only meant for the one method its switch value belongs to.
 */
package com.melvelio.aravali.profile.ui.fragments;

import android.graphics.Color;

import com.melvelio.aravali.invoice.ui.InvoiceUiCallback;
import com.melvelio.aravali.payments.ui.PaymentsEventHandler;
import com.melvelio.aravali.radio.ui.fragments.RadioCallback;
import com.melvelio.aravali.radio.ui.fragments.RadioFragment;
import com.melvelio.aravali.referral.ReferralCallback;
import com.melvelio.aravali.referral.ReferralV2Fragment;
import com.melvelio.aravali.search.ui.SearchParentFragment;
import com.melvelio.aravali.search.ui.SearchResultHelper;
import com.melvelio.aravali.search.ui.SearchUiEvent;
import com.melvelio.aravali.settings.ui.AccountVerificationActivity;
import com.melvelio.aravali.show.ui.fragments.EpisodeListCallback;
import com.melvelio.aravali.show.ui.fragments.ShowCallback;
import com.melvelio.aravali.show.ui.fragments.ShowCastAndCrewFragment;
import com.melvelio.aravali.show.ui.fragments.ShowEpisodeListFragment;
import com.melvelio.aravali.show.ui.fragments.ShowPageCallback;
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment;
import com.melvelio.aravali.show.ui.fragments.ShowReviewsFragment;
import com.melvelio.aravali.show.ui.fragments.ShowSectionFragment;
import com.melvelio.aravali.signup.ui.activities.SignupActivity;
import com.melvelio.aravali.signup.ui.fragments.SignupCallback;
import com.melvelio.aravali.signup.ui.fragments.SignupFragment;
import com.melvelio.aravali.views.activities.BaseActivity;
import com.melvelio.aravali.views.activities.BaseActivityCallback;
import com.melvelio.aravali.views.activities.WebViewActivity;
import com.melvelio.aravali.views.fragments.BaseFragment;
import com.melvelio.aravali.views.fragments.BaseFragmentCallback;
import com.melvelio.aravali.views.fragments.CUCommentsFragment;
import com.melvelio.aravali.views.fragments.CommentsCallback;
import com.melvelio.aravali.views.fragments.ContentCallback;
import com.melvelio.aravali.views.fragments.ContentHostFragment;

/**
 * One class serves three unrelated callback interfaces. Which methods an instance may be used
 * through depends on the value in $switch_field.
 */
public final class ProfileEventHandler implements Nm.f_2, w4.d_2, j.b {
    /**
     * Selects the handler. Values 8, 20 and 22 have cases only in e(), and the rest have cases in
     * accept(), apart from the values that fall to a default.
     */
    public final int $switch_field;
    /**
     * Stored as Object and cast in each case, so it must have the type the chosen case expects, or
     * a ClassCastException is thrown.
     */
    public final Object f$0;

    public ProfileEventHandler(Object obj, int i) {
        this.$switch_field = i;
        this.f$0 = obj;
    }

    // Falls back to a darker blend when the palette colour contrasts too little with white.
    @Override
    public void b(w4.f_2 palette) {
        // Starts from a fixed default colour, which is kept when no palette is given.
        int i = 8561;
        // With a palette, the colour comes from palette.a, and the same default is passed to it.
        if (palette != null) {
            i = palette.a(8561);
        }
        // Only colours whose contrast value against white is below 2.0 are changed; others are
        // used as they are.
        if (S1.e_2.d(Color.parseColor("#ffffff"), i) < 2.0d) {
            // Blends the colour with black using weight 0.2.
            i = S1.e_2.c(0.2f, i, Color.parseColor("#000000"));
        }
        ((RadioFragment) this.f$0).setStatusBarColor(i);
    }

    @Override
    public void accept(Object obj) {
        // Each case hands f$0, cast to the handler's expected type, and the raw argument to a
        // static method, and returns nothing.
        int i = this.$switch_field;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                ProfileSpaceFragment.acceptDispatcherEvent((ProfileSpaceDispatcher) obj2, obj);
                return;
            case 1:
                ProfileSpaceFragment.acceptInvoiceEvent((InvoiceUiCallback) obj2, obj);
                return;
            case 2:
                RadioFragment.acceptRadioEvent((RadioCallback) obj2, obj);
                return;
            case 4:
                ReferralV2Fragment.acceptReferralEvent((ReferralCallback) obj2, obj);
                return;
            case 5:
                ReferralV2Fragment.acceptInvoiceEvent((InvoiceUiCallback) obj2, obj);
                return;
            case 6:
                SearchParentFragment.acceptSearchUiEvent((SearchUiEvent) obj2, obj);
                return;
            case 7:
                SearchParentFragment.acceptSearchResult((SearchResultHelper) obj2, obj);
                return;
            case 9:
                ShowSectionFragment.acceptShowEvent((ShowCallback) obj2, obj);
                return;
            case 10:
                ShowSectionFragment.acceptSearchResult((SearchResultHelper) obj2, obj);
                return;
            case 11:
                ShowCastAndCrewFragment.acceptPaymentEvent((PaymentsEventHandler) obj2, obj);
                return;
            case 12:
                ShowEpisodeListFragment.acceptEpisodeEvent((EpisodeListCallback) obj2, obj);
                return;
            case 13:
                ShowPageFragment.acceptShowPageEvent((ShowPageCallback) obj2, obj);
                return;
            case 14:
                ShowPageFragment.acceptShowPageUpdate((ShowPageCallback) obj2, obj);
                return;
            case 15:
                ShowReviewsFragment.acceptPaymentEvent((PaymentsEventHandler) obj2, obj);
                return;
            case 16:
                SignupActivity.acceptEventValue((PaymentsEventHandler) obj2, obj);
                return;
            case 17:
                SignupActivity.acceptFunctionValue((SearchResultHelper) obj2, obj);
                return;
            case 18:
                SignupFragment.acceptSignupEvent((SignupCallback) obj2, obj);
                return;
            case 19:
                SignupFragment.acceptSearchResult((SearchResultHelper) obj2, obj);
                return;
            case 21:
                BaseActivity.invokeSubscriber((SearchResultHelper) obj2, obj);
                return;
            case 23:
                BaseActivity.invokeObserver((BaseActivityCallback) obj2, obj);
                return;
            case 24:
                WebViewActivity.acceptPaymentEvent((PaymentsEventHandler) obj2, obj);
                return;
            case 26:
                BaseFragment.acceptCallbackEvent((BaseFragmentCallback) obj2, obj);
                return;
            case 27:
                ContentHostFragment.acceptContentEvent((ContentCallback) obj2, obj);
                return;
            case 28:
                ContentHostFragment.acceptContentUpdate((ContentCallback) obj2, obj);
                return;
            // Every value without its own case, for example 3, 25 or 29, ends up here and casts
            // f$0 to CommentsCallback.
            default:
                CUCommentsFragment.acceptCommentEvent((CommentsCallback) obj2, obj);
                return;
        }
    }

    @Override
    public void e(Object obj) {
        // e() only has cases for 8, 20 and 22, and any other value goes to the BaseFragment
        // permission handler.
        int i = this.$switch_field;
        Object obj2 = this.f$0;
        switch (i) {
            case 8:
                // Here f$0 is the activity itself rather than a callback, and the argument is cast
                // to j.a_2.
                AccountVerificationActivity.onVerificationResult((AccountVerificationActivity) obj2, (j.a_2) obj);
                return;
            case 20:
                SignupFragment.onActivityResultReceived((SignupFragment) obj2, (j.a_2) obj);
                return;
            case 22:
                // The argument must be a non-null Boolean, since it is unboxed.
                BaseActivity.onNotificationPermissionResult((BaseActivity) obj2, ((Boolean) obj).booleanValue());
                return;
            // Also unboxes a Boolean, so a null argument throws NullPointerException.
            default:
                BaseFragment.onPermissionResult((BaseFragment) obj2, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
