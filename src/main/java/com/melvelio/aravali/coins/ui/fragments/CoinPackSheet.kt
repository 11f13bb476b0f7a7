package com.melvelio.aravali.coins.ui.fragments

import com.melvelio.aravali.R

/** A coin pack's payment is pending: its button closes it. */
class CoinPackSheet : PackStatusSheet(R.string.payment_pending_title, R.string.payment_pending_message, R.string.okay) {
    override fun onAction() = dismiss()

    companion object {
        const val TAG = "CoinPackSheet"
    }
}
