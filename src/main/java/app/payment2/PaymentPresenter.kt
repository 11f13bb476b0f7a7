/*
 * Starts payment requests through the repository's API service and relays every callback result to
 * the hosting activity. These requests create subscriptions, verify payments and post payment
 * flags. Each request picks an endpoint from the gateway or coupon, runs on the RxJava IO
 * scheduler, and is observed on the Android main thread. Its disposable is then added to the
 * repository's disposables. The presenter implements PaymentCallback itself and casts the activity
 * to the same interface, so each override passes its arguments unchanged to the view.
 */
package app.payment2

import base.BaseRepository
import comments.CommentsRepository as CommentRepository
import app.dispatch3.BasePresenter
import app.payments.ApiResponseCallback
import app.payments.OrderCallback
import app.payments.PaymentCallback
import app.payments.SubscriptionCallback
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.payments.data.ApiKeyResponse
import com.melvelio.aravali.payments.data.InitiateTransactionResponse
import com.melvelio.aravali.payments.data.OrderDetailResponse
import com.melvelio.aravali.payments.data.SimplResponse
import com.melvelio.aravali.payments.data.SubscriptionDetailResponse
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.views.activities.BaseActivity

/**
 * The activity must implement PaymentCallback, or the cast for view throws a ClassCastException
 * when the presenter is constructed.
 */
class PaymentPresenter(activity: BaseActivity) : BasePresenter(), PaymentCallback {
  /**
   * The repository is given this presenter at construction, and it supplies the apiService and the
   * disposables that every request here uses.
   */
  private val requestHelper: CommentRepository = CommentRepository(this)
  private val view: PaymentCallback = activity as PaymentCallback

  /**
   * Hands BasePresenter the same repository instance that the requests use.
   */
  override fun getPresenter(): BaseRepository {
    return requestHelper
  }

  /**
   * A null requestCoupon is sent as false, and so is a null isRenewNowPayLater wherever the
   * endpoint takes it. isPlanPauseFlow and offerId reach only the simpl endpoint.
   */
  fun createSubscription(planId: String, pg: String, subscriptionId: Int, couponId: Long?, couponCode: String?, requestCoupon: Boolean?, upiPackageName: String?, paymentMethod: String, isEmandateSelected: Boolean, isAutoRenewalEnabled: Boolean, isPlanPauseFlow: Boolean? = false, offerId: String? = null, isRenewNowPayLater: Boolean? = null, orderId: String? = null, promoCode: String? = null) {
    val apiService = requestHelper.apiService
    // Simpl, coupon and plain subscriptions use separate endpoints
    when {
      // Gateway "simpl" is checked first, so it wins even when a coupon code is given. Its
      // endpoint takes no couponId, couponCode, isEmandateSelected or isRenewNowPayLater. For
      // example, pg "simpl" with couponCode "SAVE10" still lands here.
      pg == "simpl" -> apiService.createSimplSubscription(pg, planId, subscriptionId, requestCoupon == true, upiPackageName, paymentMethod, isAutoRenewalEnabled, isPlanPauseFlow, offerId, promoCode)
      // A coupon code that is neither null nor empty selects the coupon endpoint, which drops
      // upiPackageName. Otherwise the default endpoint is used, which passes couponId but no
      // coupon code.
      !couponCode.isNullOrEmpty() -> apiService.createPgSubscription(pg, planId, subscriptionId, couponId, couponCode, requestCoupon == true, paymentMethod, isEmandateSelected, isAutoRenewalEnabled, isRenewNowPayLater ?: false, promoCode)
      else -> apiService.createDefaultSubscription(pg, planId, subscriptionId, couponId, requestCoupon == true, upiPackageName, paymentMethod, isEmandateSelected, isAutoRenewalEnabled, isRenewNowPayLater ?: false, promoCode)
    }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(SubscriptionCallback(requestHelper, pg, isEmandateSelected, isRenewNowPayLater, orderId, promoCode)).run {
      // The disposable joins the repository's disposables. SubscriptionCallback receives the
      // gateway, the mandate and renew flags, orderId and promoCode so it can report the result.
      requestHelper.disposables.add(this)
    }
  }

  fun verifyPayment(pg: String, pgOrderId: String, orderId: String, paymentId: String, signature: String, isEmandateSelected: Boolean, failureReason: String?, requestCoupon: Boolean?, fromGoldPlan: Boolean?) {
    val apiService = requestHelper.apiService
    // "paytm_sdk_one_time" and "paytm" share one endpoint, the only one that receives
    // failureReason, with a null sent as an empty string. Simpl verification ignores paymentId,
    // signature and the mandate flag.
    when (pg) {
      "simpl" -> apiService.verifySimplPayment(pg, pgOrderId, orderId, requestCoupon == true, fromGoldPlan)
      "paytm_sdk_one_time", "paytm" -> apiService.verifyPaytmPayment(isEmandateSelected, pg, pgOrderId, orderId, failureReason ?: "", paymentId, signature, requestCoupon == true, fromGoldPlan)
      else -> apiService.verifyPgPayment(pg, pgOrderId, orderId, paymentId, signature, isEmandateSelected, requestCoupon == true, fromGoldPlan)
    }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(OrderCallback(requestHelper, pg, 2)).run {
      requestHelper.disposables.add(this)
    }
  }

  /**
   * The retry flag is forwarded as the caller passes it.
   */
  override fun onGetMeApiSuccess(userResponse: UserResponse, isRetry: Boolean) {
    view.onGetMeApiSuccess(userResponse, isRetry)
  }

  override fun onGetMeApiFailure(code: Int, errorMessage: String) {
    view.onGetMeApiFailure(code, errorMessage)
  }

  override fun onCreateSubscriptionSuccess(response: SubscriptionDetailResponse, planId: String, isAutoRenew: Boolean, isTrialActive: Boolean?, couponCode: String?) {
    view.onCreateSubscriptionSuccess(response, planId, isAutoRenew, isTrialActive, couponCode)
  }

  override fun onCreateSubscriptionFailure(code: Int, message: String, planId: String, isRecurring: Boolean, isTrialActive: Boolean?, couponCode: String?, source: String?) {
    view.onCreateSubscriptionFailure(code, message, planId, isRecurring, isTrialActive, couponCode, source)
  }

  /**
   * The misspelt names must match PaymentCallback exactly for these overrides to compile.
   */
  override fun onSimplLinkResposne(response: SimplResponse) {
    view.onSimplLinkResposne(response)
  }

  override fun onSimplLinkResposneFailure(code: Int, errorMessage: String) {
    view.onSimplLinkResposneFailure(code, errorMessage)
  }

  override fun onVerifyPaymentSuccess(response: PaymentVerificationResponse, id: String) {
    view.onVerifyPaymentSuccess(response, id)
  }

  override fun onVerifyPaymentFailure(code: Int, errorMessage: String, id: String) {
    view.onVerifyPaymentFailure(code, errorMessage, id)
  }

  /**
   * Posts installed-app flags and checkout details as a string map. Every value goes through
   * toString, so a null planId is posted as the text "null" and a finalAmount of 99f becomes
   * "99.0".
   */
  fun submitPaymentFlags(planId: String?, isPhonepeInstalled: Boolean, isPaytmInstalled: Boolean, isGpayInstalled: Boolean, finalAmount: Float, isRenewNowPayLater: Boolean, isCouponApplied: Boolean) {
    val temp = HashMap<String, String>().apply {
      put("premium_plan_id", planId.toString())
      put("is_phonepe_app_installed", isPhonepeInstalled.toString())
      put("is_gpay_app_installed", isGpayInstalled.toString())
      put("is_paytm_app_installed", isPaytmInstalled.toString())
      put("final_amount", finalAmount.toString())
      put("is_renew_now_pay_later", isRenewNowPayLater.toString())
      put("is_coupon_applied", isCouponApplied.toString())
    }
    // Nothing is returned to the caller; the response is handled only by ApiResponseCallback.
    requestHelper.apiService.postPaymentFlags(temp).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(ApiResponseCallback(requestHelper, 2)).run {
      requestHelper.disposables.add(this)
    }
  }

  override fun onCreateOrderSuccess(paymentResponse: OrderDetailResponse, id: String) {
    view.onCreateOrderSuccess(paymentResponse, id)
  }

  override fun onCreateOrderFailure(code: Int, errorMessage: String, id: String) {
    view.onCreateOrderFailure(code, errorMessage, id)
  }

  override fun onApiKeyResponseSuccess(response: ApiKeyResponse) {
    view.onApiKeyResponseSuccess(response)
  }

  override fun onApiKeyResponseFailure(code: Int, errorMessage: String) {
    view.onApiKeyResponseFailure(code, errorMessage)
  }

  override fun onInitiatePaymentSuccess(response: InitiateTransactionResponse, paymentGateway: String, isEmandateSelected: Boolean, isRenewNowPayLater: Boolean?, offerId: String?) {
    view.onInitiatePaymentSuccess(response, paymentGateway, isEmandateSelected, isRenewNowPayLater, offerId)
  }

  override fun onInitiatePaymentFailure(errorCode: Int, message: String, paymentGateway: String) {
    view.onInitiatePaymentFailure(errorCode, message, paymentGateway)
  }

  /**
   * The list is untyped and may be null, and it is passed on without any check.
   */
  override fun onPlanDetailsResponse(planDetailsResponseList: ArrayList<*>?) {
    view.onPlanDetailsResponse(planDetailsResponseList)
  }
}
