package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import app.coins.MonetizationType
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.data.SubscriptionMeta
import kotlinx.parcelize.Parcelize

/**
 * The payment a Dortarix result is about (plan or coin pack), as the payment listeners and the
 * payment logs read it. Play Billing results are turned into this form by PaymentInfoMapper.
 */
@Parcelize
data class DortarixPaymentInfo(
    var subscriptionMeta: SubscriptionMeta? = null,
    var paymentGateway: String? = null,
    var monetizationType: MonetizationType? = null,
    var planDetailItem: PlanDetailItem? = null,
    var coinPack: Pack? = null,
    var isFreeTrial: Boolean = false,
    var isPennyDropPayment: Boolean = false,
) : Parcelable
