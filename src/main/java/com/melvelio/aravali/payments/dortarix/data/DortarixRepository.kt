package com.melvelio.aravali.payments.dortarix.data

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult

/** The Dortarix payment's calls: the methods on offer, the order, and its status once the gateway's SDK is done. */
@Suppress("UNCHECKED_CAST")
class DortarixRepository : BaseRepository() {
    suspend fun getPaymentMethods(): RequestResult<DortarixPaymentMetadataResponse?> =
        safeApiCall({ apiService.getDortarixPaymentMethods() }) { RequestResult.Success(it.body()) } as RequestResult<DortarixPaymentMetadataResponse?>

    /** The order for [paymentInfo]'s coin pack (or plan), paid by [method]. */
    suspend fun createDortarixOrder(paymentInfo: DortarixPaymentInfo, method: PaymentMethod): RequestResult<DortarixOrderResponse?> {
        val params = mapOf(
            "monetization_type" to paymentInfo.monetizationType?.value,
            "coin_pack_id" to paymentInfo.coinPack?.id?.toString(),
            "coin_pack_country_id" to paymentInfo.coinPack?.coinPackCountryId?.toString(),
            "plan_id" to paymentInfo.planDetailItem?.planId?.toString(),
            "payment_method" to method.type,
            "is_recurring" to paymentInfo.recurringPayment.toString(),
        ).filterValues { it != null } as Map<String, String>
        return safeApiCall({ apiService.createDortarixOrder(params) }) { RequestResult.Success(it.body()) } as RequestResult<DortarixOrderResponse?>
    }

    suspend fun verifyDortarixPayment(orderId: String, status: String): RequestResult<DortarixVerifyPaymentResponse?> =
        safeApiCall({ apiService.verifyDortarixPayment(orderId, status) }) { RequestResult.Success(it.body()) } as RequestResult<DortarixVerifyPaymentResponse?>
}
