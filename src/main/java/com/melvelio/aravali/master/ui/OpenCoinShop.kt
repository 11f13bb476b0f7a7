package com.melvelio.aravali.master.ui

import com.melvelio.aravali.payments.data.SubscriptionMeta
import kotlinx.coroutines.CoroutineScope
import appdata.AppDataManager

/** Opens the coin shop screen when the current user has a coin shop URL. */
internal class OpenCoinShop(private val activity: MasterActivity, private val subscriptionMeta: SubscriptionMeta) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = AppDataManager.getUser()
        // Without a user or a coin shop URL nothing happens, and no other screen is opened
        // instead.
        if (user != null) {
            val coinShopUrl = user.coinShopUrl
            if (coinShopUrl != null) {
                activity.addStoreFragment(coinShopUrl, subscriptionMeta, true)
            }
        }
    }
}
