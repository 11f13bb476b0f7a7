/*
 * Navigation arguments for the coin referral screen, read from a Bundle in which each key is
 * optional.
 */
package com.melvelio.aravali.coins.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CoinReferralFragmentArgs(val source: String?, val showId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoinReferralFragmentArgs {
            bundle.setClassLoader(CoinReferralFragmentArgs::class.java.classLoader)
            // A missing key yields null, and the Bundle key "show_id" fills the showId property.
            return CoinReferralFragmentArgs(if (bundle.containsKey("source")) bundle.getString("source") else null, if (bundle.containsKey("show_id")) bundle.getString("show_id") else null)
        }
    }
}
