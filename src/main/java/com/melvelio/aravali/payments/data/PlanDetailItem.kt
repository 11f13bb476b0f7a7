package com.melvelio.aravali.payments.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One subscription plan as offered, with the price left after a coupon in [finalPrice]. */
@Parcelize
data class PlanDetailItem(
    @SerializedName("price") var price: Float? = null,
    @SerializedName("discounted_price") var discountedPrice: Float? = null,
    @SerializedName("coupon_discount_amount") var couponDiscountAmount: Float? = null,
    @SerializedName("final_price") var finalPrice: Float? = null,
    @SerializedName("summary") var summary: String? = null,
    @SerializedName("comparison_price") var comparisonPrice: String? = null,
    @SerializedName("plan_id") var planId: Int? = null,
    @SerializedName("is_free_trial") var isFreeTrial: Boolean? = null,
) : Parcelable
