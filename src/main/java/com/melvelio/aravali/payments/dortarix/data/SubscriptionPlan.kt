package com.melvelio.aravali.payments.dortarix.data

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.premium.data.CouponItem

/** One subscription plan on sale: its prices, how long it lasts and the coupons it takes. */
data class SubscriptionPlan(
    @SerializedName("plan_id") var planId: Int? = null,
    @SerializedName("plan_name") var planName: String? = null,
    @SerializedName("selling_price") var sellingPrice: Float = 0f,
    @SerializedName("discounted_selling_price") var discountedSellingPrice: Float = 0f,
    @SerializedName("validity_text") var validityText: String? = null,
    @SerializedName("coupon_codes") var couponCodes: ArrayList<CouponItem>? = null,
    @SerializedName("checkout_cta_title") var checkoutCtaTitle: String? = null,
    @SerializedName("is_free_trial") var isFreeTrial: Boolean? = null,
)
