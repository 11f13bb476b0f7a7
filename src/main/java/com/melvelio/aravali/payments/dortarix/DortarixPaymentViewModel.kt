package com.melvelio.aravali.payments.dortarix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coins.MonetizationType
import app.payments.dortarix.DortarixAction
import app.payments.dortarix.PaymentSessionManager
import app.payments.dortarix.createOrder
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixRepository
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentMethod
import errors.ErrorType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import paymentpreference.PaymentPreference
import paymenttracking.PaymentTracker
import timber.log.Timber
import java.util.UUID

/**
 * A payment through the Dortarix gateway: [createSubscriptionOrder] loads the ways to pay,
 * [selectPaymentOption] creates the order for the one chosen (createOrder), whose success hands the
 * transaction to the gateway's SDK, and [verifyPaymentStatus] asks the server whether the SDK's
 * outcome paid the order. What comes of each is sent on [eventChannel], which
 * [observePaymentEvents] hands to the session's SDK holder and listener.
 */
class DortarixPaymentViewModel(val repository: DortarixRepository = DortarixRepository()) : ViewModel() {
    var paymentInfo: DortarixPaymentInfo? = null

    /** A transaction request held back until the SDK's initiate succeeds. */
    var pendingInitiateResult: JSONObject? = null
    var isPhonePeQcFlow = false
    val eventChannel = Channel<Event>(Channel.UNLIMITED)

    /** The ways to pay last loaded, which a retry offers again. */
    var paymentMethods: DortarixPaymentMetadataResponse? = null

    sealed class Event {
        class OnPaymentMethodsReceived(val response: DortarixPaymentMetadataResponse) : Event()
        class OnCreateOrderSuccess(val method: PaymentMethod, val option: PaymentMethod.Option?) : Event()
        class OnVerifyPaymentResponse(val response: DortarixVerifyPaymentResponse) : Event()
        class OnPaymentFailed(val message: String?, val paymentInfo: DortarixPaymentInfo?) : Event()
    }

    /**
     * Starts a payment of [monetizationType] from [subscriptionMeta], renewing when [isAutomatic]:
     * the ways to pay are loaded for the payment sheet. The server sets the order's amount from its
     * pack or plan, so the amounts, coupon and SKU are not sent from here.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createSubscriptionOrder(
        monetizationType: MonetizationType, amount: Int?, maxAmount: Int?, minAmount: Int?, planId: Int?,
        couponCode: String?, isUpgrade: Boolean, skuId: Int?, subscriptionMeta: SubscriptionMeta?, isAutomatic: Boolean
    ) {
        val info = paymentInfo ?: DortarixPaymentInfo().also { paymentInfo = it }
        info.monetizationType = monetizationType
        info.subscriptionMeta = subscriptionMeta
        info.paymentGateway = "dortarix"
        info.paymentPreference = PaymentPreference(isAutomatic)
        val methods = (repository.getPaymentMethods() as? RequestResult.Success)?.data
        paymentMethods = methods
        if (methods != null) {
            eventChannel.send(Event.OnPaymentMethodsReceived(methods))
        } else {
            reportError(ErrorType.API_ERROR.value, "Payment methods not loaded")
            eventChannel.send(Event.OnPaymentFailed("Error while loading payment methods", info))
        }
    }

    fun selectPaymentOption(paymentMethod: PaymentMethod, paymentMethodOption: PaymentMethod.Option?) {
        viewModelScope.launch { createOrder(paymentMethodOption, paymentMethod) }
    }

    /** Asks the server whether the order was paid, given the [status] the SDK ended the transaction with. */
    suspend fun verifyPaymentStatus(status: String) {
        val orderId = paymentInfo?.orderResponse?.orderId
        val response = orderId?.let { (repository.verifyDortarixPayment(it, status) as? RequestResult.Success)?.data }
        if (response != null) {
            eventChannel.send(Event.OnVerifyPaymentResponse(response))
        } else {
            reportError(ErrorType.API_ERROR.value, "Verify Payment Error")
            eventChannel.send(Event.OnPaymentFailed("Error while verifying payment", paymentInfo))
        }
    }

    /**
     * Hands each event to [manager] while [owner] lives: a created order's transaction goes to the
     * SDK (or waits for its initiate), every outcome to the manager's listener.
     */
    suspend fun observePaymentEvents(owner: LifecycleOwner, manager: PaymentSessionManager) {
        eventChannel.receiveAsFlow().collect { event ->
            when (event) {
                is Event.OnPaymentMethodsReceived -> manager.callback.onPaymentMethodsReceived(event.response, paymentInfo)
                is Event.OnCreateOrderSuccess -> {
                    manager.callback.onShowLoader()
                    val request = transactionRequest(event.method, event.option)
                    if (manager.hyperServiceHolder.isInitialised) manager.hyperServiceHolder.process(request)
                    else pendingInitiateResult = request
                }
                is Event.OnVerifyPaymentResponse -> manager.callback.onVerifyPaymentResponse(event.response, paymentInfo)
                is Event.OnPaymentFailed -> manager.callback.onPaymentFailed(event.message, event.paymentInfo)
            }
        }
    }

    /** The SDK's process request for the created order, paid by [method]. */
    private fun transactionRequest(method: PaymentMethod, option: PaymentMethod.Option?): JSONObject {
        val action = when (method.type) {
            "card" -> DortarixAction.CARD_TXN
            "wallet" -> DortarixAction.WALLET_TXN
            "nb" -> DortarixAction.NET_BANKING_TXN
            else -> DortarixAction.UPI_TXN
        }
        val payload = JSONObject()
            .put("action", action.value)
            .put("orderId", paymentInfo?.orderResponse?.orderId)
            .put("amount", paymentInfo?.orderResponse?.amount?.toString())
            .putOpt("paymentMethod", option?.type)
            .put("shouldCreateMandate", paymentInfo?.recurringPayment == true)
        return JSONObject().put("requestId", UUID.randomUUID().toString()).put("service", "in.dortarix.hyperapi").put("payload", payload)
    }

    /** Logs a payment error of [type] (an [ErrorType]'s value, or the server's error code) as an analytics event. */
    fun reportError(type: String, message: String?) {
        Timber.e("dortarix %s: %s", type, message)
        PaymentTracker.track("payment_error", paymentInfo, "$type: $message")
    }

    fun logError(type: String, message: String?) = reportError(type, message)
}
