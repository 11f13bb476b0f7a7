package com.melvelio.aravali.coins.ui.fragments

import android.content.Intent
import app.coins.MonetizationType
import com.melvelio.aravali.R
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity

/** A coin pack's payment failed: its button tries the payment again. */
class SubscriptionSheet : PackStatusSheet(R.string.payment_failed_title, R.string.payment_failed_message, R.string.try_again) {
    override fun onAction() {
        startActivity(
            Intent(requireContext(), CoinsPaymentActivity.screenClass())
                .putExtra("monetization_type", MonetizationType.COIN)
                .putExtra("coin_pack_id", pack?.id ?: -1)
                .putExtra("coin_pack_country_id", pack?.coinPackCountryId ?: -1)
                .putExtra("subscription_meta", meta)
        )
        dismiss()
    }

    companion object {
        const val TAG = "SubscriptionSheet"
    }
}
