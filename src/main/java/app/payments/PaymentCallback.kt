package app.payments

import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.payments.data.ApiKeyResponse
import com.melvelio.aravali.payments.data.InitiateTransactionResponse
import com.melvelio.aravali.payments.data.OrderDetailResponse
import com.melvelio.aravali.payments.data.SimplResponse
import com.melvelio.aravali.payments.data.SubscriptionDetailResponse
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse

/** Outcomes of the payment calls (profile, subscription, order, key, Simpl link, verification, plans). */
interface PaymentCallback {
    fun onGetMeApiSuccess(userResponse: UserResponse, isRetry: Boolean)
    fun onGetMeApiFailure(code: Int, errorMessage: String)
    fun onCreateSubscriptionSuccess(response: SubscriptionDetailResponse, planId: String, isAutoRenew: Boolean, isTrialActive: Boolean?, couponCode: String?)
    fun onCreateSubscriptionFailure(code: Int, message: String, planId: String, isRecurring: Boolean, isTrialActive: Boolean?, couponCode: String?, source: String?)
    fun onSimplLinkResposne(response: SimplResponse)
    fun onSimplLinkResposneFailure(code: Int, errorMessage: String)
    fun onVerifyPaymentSuccess(response: PaymentVerificationResponse, id: String)
    fun onVerifyPaymentFailure(code: Int, errorMessage: String, id: String)
    fun onCreateOrderSuccess(paymentResponse: OrderDetailResponse, id: String)
    fun onCreateOrderFailure(code: Int, errorMessage: String, id: String)
    fun onApiKeyResponseSuccess(response: ApiKeyResponse)
    fun onApiKeyResponseFailure(code: Int, errorMessage: String)
    fun onInitiatePaymentSuccess(response: InitiateTransactionResponse, paymentGateway: String, isEmandateSelected: Boolean, isRenewNowPayLater: Boolean?, offerId: String?)
    fun onInitiatePaymentFailure(errorCode: Int, message: String, paymentGateway: String)
    fun onPlanDetailsResponse(planDetailsResponseList: ArrayList<*>?)
}
