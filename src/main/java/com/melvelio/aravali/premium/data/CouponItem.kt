package com.melvelio.aravali.premium.data

import com.google.gson.annotations.SerializedName

/** A coupon and the plans (by id) it applies to; null plans means none are listed. */
data class CouponItem(
    @SerializedName("coupon_code") var couponCode: String? = null,
    @SerializedName("applicable_plans") var applicablePlans: List<Int>? = null,
)
