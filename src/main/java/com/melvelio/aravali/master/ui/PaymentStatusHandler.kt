package com.melvelio.aravali.master.ui

import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.SubscriptionMeta
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles payment status and shows the appropriate bottom sheet based on the payment result.
 *
 * @param status The payment status - can be "payment_success", "payment_failed" or "payment_pending".
 * @param meta The subscription metadata.
 * @param pack The pack.
 */
suspend fun MasterActivity.paymentStatusHandler(
    status: String,
    meta: SubscriptionMeta,
    pack: Pack,
) {
    // Every status waits 500 ms before anything is shown.
    delay(500)
    // Any status other than the three below does nothing.
    when (status) {
        "payment_success" -> {
            // Only success hides the ribbon, and it hides it before the sheet is launched.
            hideVipBonusRibbon()
            // The sheet runs in its own coroutine, which waits for STARTED without holding up this
            // handler.
            lifecycleScope.launch {
                showPaymentSuccessSheet(pack, meta)
            }
        }

        "payment_failed" -> {
            lifecycleScope.launch {
                showPaymentFailedSheet(pack, meta)
            }
        }

        "payment_pending" -> {
            lifecycleScope.launch {
                showPaymentPendingSheet(pack, meta)
            }
        }
    }
}
