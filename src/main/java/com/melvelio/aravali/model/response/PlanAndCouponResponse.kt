/*
 * Holds a nullable, mutable list of plan UI items, and unlike its neighbours is not parcelable.
 */
package com.melvelio.aravali.model.response

import com.melvelio.aravali.premium.ui.PlanItemUi

data class PlanAndCouponResponse(
    var plans: ArrayList<PlanItemUi>?
)
