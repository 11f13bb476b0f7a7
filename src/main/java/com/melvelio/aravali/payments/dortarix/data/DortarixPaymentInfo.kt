package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import app.coins.MonetizationType
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.data.SubscriptionMeta
import kotlinx.parcelize.Parcelize
import paymentpreference.PaymentPreference

/**
 * The payment a Dortarix result is about (plan or coin pack), as the payment listeners and the
 * payment logs read it. Play Billing results are turned into this form by PaymentInfoMapper. A
 * Dortarix payment also keeps how it is paid: the method and option chosen, whether it renews (a
 * mandate the payer's UPI ID or card supports), and the order the server created for it.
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
    var paymentPreference: PaymentPreference = PaymentPreference(),
    var phonePeQcFlowAvailable: Boolean = false,
    var recurringPayment: Boolean = false,
    var vpaDetails: MandateDetails? = null,
    var cardDetails: MandateDetails? = null,
    var paymentMethod: PaymentMethod? = null,
    var paymentMethodOption: PaymentMethod.Option? = null,
    var orderResponse: DortarixOrderResponse? = null,
) : Parcelable {
    /** The payer's UPI ID or card, as far as a renewing payment needs it. */
    @Parcelize
    data class MandateDetails(var isMandateSupported: Boolean? = null) : Parcelable
}
