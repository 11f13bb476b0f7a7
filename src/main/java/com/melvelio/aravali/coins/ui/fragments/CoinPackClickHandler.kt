/*
 * Handles a coin pack tap in the store fragment: it builds a login request that carries the pack
 * id and price, and only when loginRequest returns true does it record the pack, start payment and
 * send a click analytics event.
 */
package com.melvelio.aravali.coins.ui.fragments

import com.melvelio.aravali.model.ByPassLoginData
import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class CoinPackClickHandler(val packId: Int, val packPrice: Int, val fragment: StoreFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val coinPackPaymentMetaData = ByPassLoginData.CoinPackPaymentMetaData(packId, packPrice)
        val byPassLoginData = ByPassLoginData(
            "login_navigate_to_payment_flow_coins",
            coinPackPaymentMetaData = coinPackPaymentMetaData
        )
        // Continue to payment only when no login redirect was needed
        if (fragment.loginRequest(byPassLoginData, "web_store_fragment")) {
            // The pack id is stored on the fragment before the payment flow begins, so the
            // fragment holds the pack now in progress.
            fragment.mPackId = packId
            fragment.initiatePaymentFlow(packId, packPrice)
            val event = AnalyticsTracker.createEvent("coin_package_clicked")
            event.putParam("store_tab", "source")
            event.putParam(packId, "coin_pack_id")
            event.send(false)
        }
    }
}
