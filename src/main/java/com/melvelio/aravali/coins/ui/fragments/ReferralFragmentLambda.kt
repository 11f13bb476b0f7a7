/*
 * A single function object whose result depends on index: 0 starts a referral load, 1 returns the
 * fragment's arguments, and any other value returns the fragment itself.
 */
package com.melvelio.aravali.coins.ui.fragments

// Lambdas of CoinReferralFragment, chosen by index
class ReferralFragmentLambda(private val referralFragment: CoinReferralFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                referralFragment.showLoadingView()
                referralFragment.vm.loadReferralData(referralFragment.args.showId)
                // Unit is returned explicitly so this branch also yields a value.
                Unit
            }
            // Throws when the fragment's arguments were never set.
            1 -> referralFragment.arguments
                ?: throw IllegalStateException("Fragment $referralFragment has null arguments")
            else -> referralFragment
        }
    }
}
