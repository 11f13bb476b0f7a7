/*
 * Applies a payment verification response to the web store fragment, the locally stored user and
 * the app event bus. The response's message and description are first copied onto the fragment's
 * pending pack. A verified response then sends payment analytics, updates the stored user's wallet
 * and coin mandate flag, marks a pack as purchased and posts a success status. A pending status
 * posts a pending event instead, and any other outcome goes to the fragment's failure path.
 */
package com.melvelio.aravali.coins.ui.fragments

import app.player.settings.CommentAction
import analytics.PaymentsUtil
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import app.events2.EventBus
import app.events2.EventPayload
import logging.AppLogger
import prefs.AppDataManager

class PaymentVerificationHandler(
    private val fragment: WebStoreFragment,
    private val response: PaymentVerificationResponse
) {
    operator fun invoke() {
        // Copied before the status check, so the pack carries the server's text whichever branch
        // runs, including failure.
        fragment.mPaymentInfo?.run { this.pack?.message = response.message }
        fragment.mPaymentInfo?.run { this.pack?.description = response.description }
        AppLogger.e("BillingClient verify Payment successful")
        // Only an explicit true counts as verified; false or null falls through to the pending
        // check and then to failure.
        if (response.isVerified == true) {
            PaymentsUtil.sendCoinPaymentEvent(
                "coin_payment_success",
                fragment.mSourceMeta,
                fragment.mPaymentInfo
            )
            // The flag is stored before the event is sent, so later verified payments skip this
            // first-payment event.
            if (!AppDataManager.isFirstCoinPaymentDone()) {
                AppDataManager.setFirstCoinPaymentDone()
                PaymentsUtil.sendCoinPaymentEvent(
                    "first_coin_payment_success",
                    fragment.mSourceMeta,
                    fragment.mPaymentInfo
                )
            }
            // The store reload is posted whenever a wallet came back, even when no user is stored
            // to receive it.
            response.wallet?.let {
                AppDataManager.getUser()?.let { user ->
                    user.wallet = it
                    AppDataManager.setUser(user)
                }
                EventBus.post(EventPayload(CommentAction.RELOAD_STORE_PAGE))
            }

            AppDataManager.getUser()?.let { user ->
                user.coinMandateActive = response.isCoinMandateActive
                AppDataManager.setUser(user)
            }

            AppDataManager.preferences.putBoolean("is_pack_purchased", true)

            // Status, pack and source meta are spread in this order as the event's arguments; the
            // pending branch posts the same shape.
            val eventPayload =
                arrayOf("payment_success", fragment.mPaymentInfo?.pack, fragment.mSourceMeta)
            EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, *eventPayload))
            fragment.hideLoadingView()
        } else if (response.paymentStatus == "payment_pending") {
            AppLogger.e("BillingClient Payment pending")
            PaymentsUtil.sendCoinPaymentEvent(
                "coin_payment_pending",
                fragment.mSourceMeta,
                fragment.mPaymentInfo
            )
            val payload =
                arrayOf("payment_pending", fragment.mPaymentInfo?.pack, fragment.mSourceMeta)
            EventBus.post(
                EventPayload(
                    CommentAction.PAYMENT_COIN_STATUS,
                    *payload
                )
            )
            fragment.hideLoadingView()
        } else {
            fragment.onPaymentFailure()
        }
    }
}
