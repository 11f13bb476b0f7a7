/*
 * A single Function0 that serves as many lazy providers, choosing what to return by the kind
 * number given at construction. Some kinds return the target cast to a fragment, others call a
 * wrapped producer and cast its result to ViewModelStoreOwner, kind 2 returns a fragment's
 * arguments, and kinds 18, 20, 25 and 28 return what a fragment class's factoryProducer gives for
 * the unwrapped fragment. A target of the wrong type for its kind fails with ClassCastException
 * only when invoke is called.
 */
package com.melvelio.aravali.profile.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvelio.aravali.master.ui.FragmentLambda
import com.melvelio.aravali.radio.ui.fragments.RadioOwnerProducer
import com.melvelio.aravali.referral.ReferralOwnerProducer
import com.melvelio.aravali.referral.ReferralStoreOwnerProducer
import com.melvelio.aravali.search.ui.SearchOwnerProducer
import com.melvelio.aravali.search.ui.SearchPageFragment
import com.melvelio.aravali.search.ui.SearchStoreOwnerProducer
import com.melvelio.aravali.settings.ui.SettingsPageFragment
import com.melvelio.aravali.show.ui.fragments.ReviewsFragmentLambda
import com.melvelio.aravali.show.ui.fragments.ShowCastAndCrewFragment
import com.melvelio.aravali.show.ui.fragments.ShowFragmentLambda
import com.melvelio.aravali.show.ui.fragments.ShowListFragment
import com.melvelio.aravali.show.ui.fragments.ShowMoreLikeThisFragment
import com.melvelio.aravali.show.ui.fragments.ShowOwnerProducer
import com.melvelio.aravali.show.ui.fragments.ShowPageFragment
import com.melvelio.aravali.show.ui.fragments.ShowPageOwnerProducer
import com.melvelio.aravali.show.ui.fragments.ShowReviewsFragment
import com.melvelio.aravali.show.ui.fragments.ShowSectionFragment
import com.melvelio.aravali.show.ui.fragments.ShowStoreOwnerProducer
import com.melvelio.aravali.show.ui.fragments.ShowTabOwnerProducer

/**
 * target is typed Any, so its real type is checked only by the casts in invoke.
 */
class ProviderLambda(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Any kind outside 0 to 28, including a negative one, reaches the else branch and returns the
     * target as a ShowReviewsFragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> target as ProfileDashboardFragment
        // Kinds come in pairs that chain: a kind 1 provider wrapping a kind 0 ProviderLambda
        // returns the ProfileDashboardFragment, used as the owner; kinds 4 and 5, 9 and 10, 13 and
        // 14, 16 and 17, 21 and 22, and 23 and 24 can chain the same way.
        1 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        2 -> {
            val fragment: Fragment = target as ProfileFragmentV2
            // This throws rather than returning null, so a caller of kind 2 always receives a
            // Bundle.
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        3 -> (target as ProfileOwnerProducer).invoke() as ViewModelStoreOwner
        4 -> target as ProfileSpaceFragment
        5 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        6 -> (target as RadioOwnerProducer).invoke() as ViewModelStoreOwner
        7 -> (target as ReferralOwnerProducer).invoke() as ViewModelStoreOwner
        8 -> (target as ReferralStoreOwnerProducer).invoke() as ViewModelStoreOwner
        9 -> target as SearchPageFragment
        10 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        11 -> (target as SearchOwnerProducer).invoke() as ViewModelStoreOwner
        12 -> (target as SearchStoreOwnerProducer).invoke() as ViewModelStoreOwner
        13 -> target as SettingsPageFragment
        14 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        15 -> (target as ShowOwnerProducer).invoke() as ViewModelStoreOwner
        16 -> target as ShowPageFragment
        17 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        // The fragment held by the FragmentLambda is cast to ShowPageFragment before it is passed
        // to factoryProducer.
        18 -> ShowPageFragment.factoryProducer((target as FragmentLambda).fragment as ShowPageFragment)
        19 -> (target as ShowStoreOwnerProducer).invoke() as ViewModelStoreOwner
        20 -> ShowCastAndCrewFragment.factoryProducer((target as FragmentLambda).fragment as ShowCastAndCrewFragment)
        21 -> target as ShowSectionFragment
        22 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        23 -> target as ShowListFragment
        24 -> (target as ProviderLambda).invoke() as ViewModelStoreOwner
        // ShowFragmentLambda's fragment is passed to factoryProducer as is, with no cast.
        25 -> ShowMoreLikeThisFragment.factoryProducer((target as ShowFragmentLambda).fragment)
        26 -> (target as ShowTabOwnerProducer).invoke() as ViewModelStoreOwner
        27 -> (target as ShowPageOwnerProducer).invoke() as ViewModelStoreOwner
        28 -> ShowReviewsFragment.factoryProducer((target as ReviewsFragmentLambda).fragment)
        else -> target as ShowReviewsFragment
    }
}
