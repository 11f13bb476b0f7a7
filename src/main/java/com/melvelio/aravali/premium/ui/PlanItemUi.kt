package com.melvelio.aravali.premium.ui

import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan

/** A plan as the premium page shows it: its prices as text, whether it is chosen, its coupons and button text. */
data class PlanItemUi(
    val planItem: SubscriptionPlan,
    val discountedPriceWithCurrency: String,
    val discountedPriceWithoutCurrency: String,
    val originalPriceWithoutCurrency: String,
    val validityText: String,
    var isSelected: Boolean,
    val couponList: ArrayList<CouponItemUi>,
    val ctaText: String,
)
