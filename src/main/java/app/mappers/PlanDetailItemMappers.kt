package app.mappers

import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan

/** The plan a plan's details describe, at the price left after its discount and coupon. */
fun PlanDetailItem.toSubscriptionPlan(): SubscriptionPlan = SubscriptionPlan(
    planId = planId,
    planName = summary,
    sellingPrice = price ?: 0f,
    discountedSellingPrice = finalPrice ?: discountedPrice ?: price ?: 0f,
    isFreeTrial = isFreeTrial,
)
