/*
 * Maps a position code to one lookup on a captured object, so one class can serve as many
 * different zero-argument suppliers. Depending on the code, invoke returns one of three things: a
 * fragment's arguments bundle, the fragment itself, or a ViewModelStoreOwner taken from a wrapped
 * supplier, which may be another FragmentAccessorLambda. The cast in each branch fixes what cls
 * must be. If a position is paired with the wrong type, ClassCastException is thrown when invoke
 * runs, not at construction.
 */
package com.melvelio.aravali.show.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvelio.aravali.master.ui.MasterActionInvoker
import com.melvelio.aravali.profile.ui.fragments.ProviderLambda
import com.melvelio.aravali.signup.ui.fragments.SignupFragment
import com.melvelio.aravali.stories.ui.fragments.LookBackFragment
import com.melvelio.aravali.views.activities.AppLanguageSettingsFragment
import com.melvelio.aravali.views.fragments.CUCommentsFragment
import com.melvelio.aravali.views.fragments.ComingSoonFragment
import com.melvelio.aravali.views.fragments.CommonFragment
import com.melvelio.aravali.views.fragments.CommonListShowFragment
import com.melvelio.aravali.views.fragments.EditProfileFragment
import com.melvelio.aravali.views.fragments.FollowedProfileFragment
import com.melvelio.aravali.views.fragments.FollowerFollowingMutualFragment
import com.melvelio.aravali.views.fragments.NewShowDetailsFragment
import com.melvelio.aravali.views.fragments.OwnerProvider
import com.melvelio.aravali.views.fragments.ParentOwnerProvider
import com.melvelio.aravali.views.fragments.PremiumSettingsFragment
import com.melvelio.aravali.views.fragments.ProfileActivitiesFragment
import com.melvelio.aravali.views.fragments.ReviewsFragment

class FragmentAccessorLambda(
    private val cls: Any,
    private val position: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Positions are not matched in numeric order. Any position that is not listed, such as 29
        // or -1, falls to the OwnerProvider branch.
        when (position) {
            17 -> {
                val f: Fragment = cls as EditProfileFragment
                // Positions 16, 17, 20 and 27 return the fragment's arguments. They throw
                // IllegalStateException when none were set, so the fragment must have been given
                // arguments before invoke runs.
                return f.arguments ?: throw IllegalStateException(
                    "Fragment " + f + " has null arguments"
                )
            }
            // Here cls is an invoker whose receiver must be a ShowShopBookFragment, and the
            // companion parentOwner derives the result from that fragment.
            2 -> return ShowShopBookFragment.parentOwner(
                (cls as MasterActionInvoker).receiver as ShowShopBookFragment
            )
            1 -> return (cls as ShowShopBookFragment).initView()
            // Positions 4, 6, 8, 10, 12, 14, 18, 21, 23 and 25 return the fragment itself after a
            // type check.
            18 -> return cls as FollowedProfileFragment
            // The cast is nullable, so a null result passes through. A non-null value that is not
            // a ViewModelStoreOwner throws.
            3 -> return (cls as ActivityViewModelProvider).invoke() as ViewModelStoreOwner?
            19 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            10 -> return cls as CommonFragment
            // Positions 5, 7, 9, 11, 13, 15, 19, 22, 24 and 26 delegate to a wrapped accessor. For
            // example, if that accessor was built at position 10 over a CommonFragment, this
            // branch returns that fragment as the owner.
            11 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            12 -> return cls as CUCommentsFragment
            13 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            14 -> return cls as ComingSoonFragment
            15 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            16 -> {
                val f: Fragment = cls as CommonListShowFragment
                return f.arguments ?: throw IllegalStateException(
                    "Fragment " + f + " has null arguments"
                )
            }
            28 -> return (cls as ParentOwnerProvider).invoke() as ViewModelStoreOwner?
            20 -> {
                val f: Fragment = cls as FollowerFollowingMutualFragment
                return f.arguments ?: throw IllegalStateException(
                    "Fragment " + f + " has null arguments"
                )
            }
            5 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            21 -> return cls as NewShowDetailsFragment
            22 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            8 -> return cls as AppLanguageSettingsFragment
            9 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            6 -> return cls as LookBackFragment
            7 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            27 -> {
                val f: Fragment = cls as ReviewsFragment
                return f.arguments ?: throw IllegalStateException(
                    "Fragment " + f + " has null arguments"
                )
            }
            23 -> return cls as PremiumSettingsFragment
            24 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            4 -> return cls as SignupFragment
            0 -> return (cls as ProviderLambda).invoke() as ViewModelStoreOwner?
            25 -> return cls as ProfileActivitiesFragment
            26 -> return (cls as FragmentAccessorLambda).invoke() as ViewModelStoreOwner?
            else -> return (cls as OwnerProvider).invoke() as ViewModelStoreOwner?
        }
    }
}
