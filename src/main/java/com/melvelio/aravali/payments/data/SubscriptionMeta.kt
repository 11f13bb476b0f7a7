package com.melvelio.aravali.payments.data

import java.io.Serializable

/**
 * Where a purchase flow was started from (source, show, episode ...), carried to the payment
 * screens under the "subscription_meta" extra.
 */
data class SubscriptionMeta @JvmOverloads constructor(
    var source: String? = null,
    var showId: Int? = null,
    var episodeId: Int? = null,
    var entryPoint: String? = null,
    var partId: Int? = null,
    var unlockMedium: String? = null,
    var page: String? = null,
    var coinShowUnlockOffer: Boolean? = null,
    var coinFestiveAssets: String? = null,
    var forWebSource: Int? = null,
    var type: Int? = null,
    var initiateAutoUnlockFlow: Boolean? = null,
    var fromFreeTrial: Boolean = false,
) : Serializable
