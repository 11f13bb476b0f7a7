package com.melvelio.aravali.model.response

import com.melvelio.aravali.payments.data.PlanDetailItem

/** The plans offered to the user. */
data class PlanDetailResponse(
    var data: ArrayList<PlanDetailItem>? = null,
)
