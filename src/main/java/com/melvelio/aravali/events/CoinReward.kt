/*
 * Carries a coin amount and reward type; the show, episode, episode list and promo info default to
 * null when omitted.
 */
package com.melvelio.aravali.events

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.PromoRewardedCoinsInfo
import com.melvelio.aravali.model.Show

data class CoinReward(
    val rewardCoins: Int,
    val rewardType: String,
    val show: Show? = null,
    val episode: CUPart? = null,
    val episodeList: List<CUPart>? = null,
    val promoRewardedCoinsInfo: PromoRewardedCoinsInfo? = null
)
