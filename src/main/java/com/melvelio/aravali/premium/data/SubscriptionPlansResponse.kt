package com.melvelio.aravali.premium.data

import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan

/** The plans the premium page offers. */
data class SubscriptionPlansResponse(
    var data: ArrayList<SubscriptionPlan>? = null,
)
