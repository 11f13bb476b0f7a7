package com.melvelio.aravali.payments.playbilling

import app.billing.RecurrenceType
import app.coins.MonetizationType
import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.data.SubscriptionMeta

/**
 * What a Play Billing purchase is for: a subscription plan or a coin pack, with where the flow was
 * started from. It is handed back with the billing result to the payment listeners.
 */
data class PlayBillingPaymentInfo(
    var subscriptionMeta: SubscriptionMeta? = null,
    var paymentGateway: String? = null,
    var monetizationType: MonetizationType? = null,
    var planDetailItem: PlanDetailItem? = null,
    var coinPack: Pack? = null,
    var isFreeTrial: Boolean = false,
    var recurrenceType: RecurrenceType? = null,
    var subscriptionPlan: SubscriptionPlan? = null,
) {
    constructor(
        subscriptionMeta: SubscriptionMeta?,
        paymentGateway: String?,
        monetizationType: MonetizationType?,
        recurrenceType: RecurrenceType?,
        subscriptionPlan: SubscriptionPlan?,
        planDetailItem: PlanDetailItem?,
        coinPack: Pack?,
        isFreeTrial: Boolean,
    ) : this(subscriptionMeta, paymentGateway, monetizationType, planDetailItem, coinPack, isFreeTrial, recurrenceType, subscriptionPlan)
}
