package com.melvelio.aravali.premium.ui

import com.melvelio.aravali.premium.data.CouponItem

/** A coupon as a plan row shows it. */
data class CouponItemUi(val coupon: CouponItem)
