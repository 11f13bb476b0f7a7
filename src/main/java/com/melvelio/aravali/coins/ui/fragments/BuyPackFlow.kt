package com.melvelio.aravali.coins.ui.fragments

import android.content.Intent
import app.coins.MonetizationType
import com.melvelio.aravali.coins.data.CoinFestiveSaleViewModel
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import kotlinx.coroutines.CoroutineScope

/** Buys the festive sale's tapped pack: after a login when needed, its coin payment screen opens. */
class BuyPackFlow(private val event: CoinFestiveSaleViewModel.Event.BuyPack, private val fragment: CoinFestiveSaleFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pack = event.pack
        val packId = pack.id ?: return
        val loginData = ByPassLoginData(
            "login_navigate_to_payment_flow_coins",
            coinPackPaymentMetaData = ByPassLoginData.CoinPackPaymentMetaData(packId, pack.sellingPrice?.toInt() ?: 0)
        )
        if (!fragment.loginRequest(loginData, "coin_festive_sale")) return
        val intent = Intent(fragment.requireContext(), CoinsPaymentActivity.screenClass())
            .putExtra("monetization_type", MonetizationType.COIN)
            .putExtra("coin_pack_id", packId)
            .putExtra("coin_pack_country_id", pack.coinPackCountryId ?: -1)
            .putExtra("subscription_meta", SubscriptionMeta(fragment.source))
        fragment.startActivity(intent)
    }
}
