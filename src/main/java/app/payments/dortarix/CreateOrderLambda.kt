/*
 * Creates a payment order for the chosen method and option and reports the outcome through
 * eventChannel. It first sets paymentInfo.recurringPayment, then calls
 * repository.createDortarixOrder. A non-null response is stored on paymentInfo with the method and
 * option before OnCreateOrderSuccess is sent, so receivers can read them. Every failure path calls
 * reportError and sends OnPaymentFailed instead.
 */
package app.payments.dortarix

import com.melvelio.aravali.network.RequestResult.Success
import com.melvelio.aravali.network.RequestResult.ApiError
import com.melvelio.aravali.payments.dortarix.DortarixPaymentViewModel.Event.OnCreateOrderSuccess
import com.melvelio.aravali.payments.dortarix.DortarixPaymentViewModel.Event.OnPaymentFailed
import com.melvelio.aravali.payments.dortarix.data.PaymentMethod
import errors.ErrorType
import network.NetworkErrorResult

suspend fun DortarixPaymentViewModel.createOrder(option: PaymentMethod.Option?, method: PaymentMethod) {
    // The local copy lets the null check smart-cast paymentInfo for the rest of the function,
    // which a property read could not.
    val paymentInfo = paymentInfo
    val repository = repository
    if(paymentInfo != null){
        // Collect options and cards also need mandate support from the payer's VPA or card
        paymentInfo.recurringPayment = paymentInfo.paymentPreference.isRecurringMode && if (option != null) {
            if(option.type == "collect") (paymentInfo.vpaDetails?.isMandateSupported == true && method.isRecurringSupported == true && option.isRecurring == true)
            else (method.isRecurringSupported == true && option.isRecurring == true)
        } else if (method.type == "card") {
            paymentInfo.cardDetails?.isMandateSupported == true && method.isRecurringSupported == true
        } else {
            // With no option and a non-card method, only the method's own recurring support
            // decides the flag.
            method.isRecurringSupported == true
        }
        val result = repository.createDortarixOrder(paymentInfo, method)
        when (result) {
            is Success -> {
                // A Success with null data is reported as a failure rather than a success.
                result.data?.let { response ->
                    paymentInfo.run {
                        paymentMethod = method
                        paymentMethodOption = option
                        orderResponse = response
                    }
                    eventChannel.send(OnCreateOrderSuccess(method, option))
                } ?: run {
                    reportError(ErrorType.API_ERROR.value, "Create Order Empty response")
                    eventChannel.send(OnPaymentFailed("Error while creating Order", paymentInfo))
                }
            }

            is NetworkErrorResult -> {
                reportError(ErrorType.NETWORK_ERROR.value, "Create Order Network Error")
                eventChannel.send(OnPaymentFailed("Error while creating Order", paymentInfo))
            }

            is ApiError -> {
                // API errors pass the server's message to the failure event instead of the generic
                // text.
                reportError(result.errorCode.toString(), result.message)
                eventChannel.send(OnPaymentFailed(result.message, paymentInfo))
            }

            else -> {
                reportError(ErrorType.EXCEPTION.value, "Create Order Unknown Error")
                eventChannel.send(OnPaymentFailed("Error while creating Order", paymentInfo))
            }
        }
    } else {
        // paymentInfo is null on this branch, so the event carries null.
        eventChannel.send(OnPaymentFailed("paymentInfo can not be null at this stage", paymentInfo))
    }
}
