/*
 * Reports the result of a subscription-creation request to the PaymentPresenter in
 * presenter.target, together with the plan, renewal, trial and coupon values captured at
 * construction. onSuccess casts obj to a Retrofit Response of SubscriptionDetailResponse. A body
 * goes to onCreateSubscriptionSuccess, and a missing body, as for non-2xx statuses, goes to
 * onCreateSubscriptionFailure with the response's code and message.
 */
package app.payments

import app.payment2.PaymentPresenter
import com.melvelio.aravali.payments.data.SubscriptionDetailResponse
import comments.CommentsRepository as CommentRepository
import network.ApiCallback
import org.json.JSONException
import retrofit2.Response

/**
 * No decision here reads these fields; they are only echoed into the presenter calls. autoRenew is
 * passed as isRecurring on failure and as isAutoRenew on success, and source is passed only on
 * failure.
 */
internal class SubscriptionCallback(
    internal val presenter: CommentRepository,
    internal val planId: String,
    internal val autoRenew: Boolean,
    internal val trialEnabled: Boolean?,
    internal val couponCode: String?,
    internal val source: String?,
) : ApiCallback() {

    override fun onFailure(code: Int, message: String) {
        val paymentPresenter: PaymentPresenter = presenter.target as PaymentPresenter
        paymentPresenter.onCreateSubscriptionFailure(
            code = code,
            message = message,
            planId = planId,
            isRecurring = autoRenew,
            isTrialActive = trialEnabled,
            couponCode = couponCode,
            source = source
        )
    }

    @Throws(JSONException::class)
    override fun onSuccess(obj: Any) {
        val body: SubscriptionDetailResponse? = (obj as Response<SubscriptionDetailResponse>).body()
        if (body != null) {
            val paymentPresenter: PaymentPresenter = presenter.target as PaymentPresenter
            paymentPresenter.onCreateSubscriptionSuccess(
                response = body,
                planId = planId,
                isAutoRenew = autoRenew,
                isTrialActive = trialEnabled,
                couponCode = couponCode
            )
        } else {
            val paymentPresenter: PaymentPresenter = presenter.target as PaymentPresenter
            paymentPresenter.onCreateSubscriptionFailure(
                code = obj.code(),
                message = obj.message(),
                planId = planId,
                isRecurring = autoRenew,
                isTrialActive = trialEnabled,
                couponCode = couponCode,
                source = source
            )

        }
    }
}
