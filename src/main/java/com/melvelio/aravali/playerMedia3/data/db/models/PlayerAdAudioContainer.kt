/*
 * Describes one ad audio entry by id. Every other field is nullable and defaults to null, so an
 * instance can be built from the id alone.
 */
package com.melvelio.aravali.playerMedia3.data.db.models

import com.melvelio.aravali.model.PromoRewardedCoinsInfo
import com.melvelio.aravali.model.Show

data class PlayerAdAudioContainer(
    val id: Int,

    val show: Show? = null,

    val showId: Int? = null,

    val url: String? = null,

    val title: String? = null,

    val image: String? = null,

    val adType: String? = null,

    val promoRewardedCoinsInfo: PromoRewardedCoinsInfo? = null
)
