package com.melvelio.aravali.events

import com.melvelio.aravali.model.PromoRewardedCoinsInfo

/** The event bus's events under the names the code builds them by: each is this package's own event class. */
object RxEvent {
    /** Coins rewarded ([CoinReward]): how many, why, and what came with them. */
    fun CoinReward(coinsRewarded: Int, source: String, rewardedCoinsInfo: PromoRewardedCoinsInfo?) =
        com.melvelio.aravali.events.CoinReward(coinsRewarded, source, promoRewardedCoinsInfo = rewardedCoinsInfo)
}
