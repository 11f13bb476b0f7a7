package com.melvelio.aravali.payments.dortarix.data

import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo

/**
 * Turns a Play Billing payment into the Dortarix form, so both gateways' results take one path.
 */
object PaymentInfoMapper {
    @JvmStatic
    fun toDortarixPaymentInfo(info: PlayBillingPaymentInfo): DortarixPaymentInfo = DortarixPaymentInfo(
        subscriptionMeta = info.subscriptionMeta,
        paymentGateway = info.paymentGateway,
        monetizationType = info.monetizationType,
        planDetailItem = info.planDetailItem,
        coinPack = info.coinPack,
        isFreeTrial = info.isFreeTrial,
    )
}
