/*
 * Supplies one of thirty branches on demand through Kotlin's Function0, choosing the branch by an
 * int fixed at construction. Each instance always answers from the same branch. invoke does no
 * caching, so each call goes to the matching static getter again. Cases 0 and 1 come from
 * MasterActivity and case 2 from AppDataManager. The rest come from payment, profile, referral,
 * search, settings and show screens and helpers.
 */
package com.melvelio.aravali.master.ui;

import com.melvelio.aravali.payments.dortarix.ui.DortarixPaymentActivity;
import com.melvelio.aravali.payments.ui.PaymentActivity;
import com.melvelio.aravali.payments.ui.SubsCancellationActivity;
import com.melvelio.aravali.profile.ui.fragments.ProfileDashboardFragment;
import com.melvelio.aravali.referral.ReferralV2EarningFragment;
import com.melvelio.aravali.search.ui.SearchFilterHelper;
import com.melvelio.aravali.search.ui.SearchHelper;
import com.melvelio.aravali.settings.ui.AccountVerificationActivity;
import com.melvelio.aravali.settings.ui.SettingsHelper;
import com.melvelio.aravali.show.ui.fragments.ArtistTippingFragment;
import com.melvelio.aravali.show.ui.fragments.ShowCastAndCrewFragment;
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment;

import kotlin.jvm.functions.Function0;

import prefs.AppDataManager;

public final class MasterStaticFactorySupplier implements Function0 {
    // selects which supplier invoke() returns
    public final int type;

    /**
     * There is no range check. Any int is accepted, and values outside 0 to 28 go to the default
     * branch.
     */
    public MasterStaticFactorySupplier(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: new MasterStaticFactorySupplier(4).invoke() calls
        // DortarixPaymentActivity.getDortarixOrderId() each time it is invoked.
        switch (this.type) {
            case 0:
                return MasterActivity.createMasterViewModel();
            case 1:
                return MasterActivity.createMasterViewModelFactory();
            case 2:
                return AppDataManager.getUserSession();
            case 3:
                return DortarixPaymentActivity.getDortarixConfig();
            case 4:
                return DortarixPaymentActivity.getDortarixOrderId();
            case 5:
                return PaymentActivity.getPaymentSource();
            case 6:
                return PaymentActivity.getPaymentMeta();
            case 7:
                return PaymentActivity.getPaymentType();
            case 8:
                return SubsCancellationActivity.getCancellationReasons();
            case 9:
                return SubsCancellationActivity.getCancellationSource();
            case 10:
                return ProfileDashboardFragment.getDashboardTitle();
            case 11:
                return ProfileDashboardFragment.getDashboardTag();
            case 12:
                return ProfileDashboardFragment.getDashboardArgs();
            case 13:
                return ReferralV2EarningFragment.getReferralTitle();
            case 14:
                return ReferralV2EarningFragment.getReferralTag();
            case 15:
                return SearchHelper.getSearchTitle();
            case 16:
                return SearchHelper.getSearchTag();
            case 17:
                return SearchFilterHelper.getSearchFilter();
            case 18:
                return SearchFilterHelper.getSearchLimit();
            case 19:
                // This is the only branch that reads nothing. It returns the int 5000, autoboxed
                // to an Integer because invoke returns Object.
                return 5000;
            case 20:
                return AccountVerificationActivity.getVerificationType();
            case 21:
                return SettingsHelper.getSettingsTitle();
            case 22:
                return SettingsHelper.getSettingsKey();
            case 23:
                return ArtistTippingFragment.getTippingAmount();
            case 24:
                return ArtistTippingFragment.getTippingCurrency();
            case 25:
                return ShowCastAndCrewFragment.getCastAndCrewTag();
            case 26:
                return ShowPageFragment.getShowPageArgs();
            case 27:
                return ShowPageFragment.getShowPageTag();
            case 28:
                return ShowPageFragment.getShowPageType();
            // This branch is reached for 29 and for every unlisted value, negatives included. An
            // unlisted index therefore returns the show-page title rather than throwing.
            default:
                return ShowPageFragment.getShowPageTitle();
        }
    }
}
