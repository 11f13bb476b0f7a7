/*
 * Handles a failed payment on the reels screen in one pass with no suspension point. It reads the
 * Play Billing payment info from the activity's delegate and converts it. It then logs an
 * analytics event, publishes a PAYMENT_COIN_STATUS event on RxBus and hides the pack loading view.
 * Finally it either shows an error toast or finishes the activity, depending on the app config.
 * Each step still runs when no payment info is available.
 */
package app.reels.payment

import Ah.pfd.joYeRtraYds
import analytics.PaymentEventLogger
import appconfig.ConfigStore
import com.melvelio.aravali.model.appConfig.Config
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.PaymentInfoMapper
import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.reels.view.ReelsActivity
import events.RxEventType
import kotlin.Unit
import rxbus.RxBus
import rxbus.RxEvent

class PaymentFailureHandler(val activity: ReelsActivity, completion: kn.c_2?) :
    mn.i_2(2, completion),
    Function2<Any?, Any?, Any?> {
    override fun create(o: Any?, completion: kn.c_2): kn.c_2 {
        return PaymentFailureHandler(activity, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as kn.c_2) as PaymentFailureHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons = ln.a_2.COROUTINE_SUSPENDED
        c8.d_2.t(result)
        val delegate = activity.playBillingDelegate
        var playbillingPaymentInfo: PlayBillingPaymentInfo? = null
        var dortarixInfo: DortarixPaymentInfo? = null
        // dortarixInfo stays null when there is no delegate or no paymentInfo. Every later use
        // checks for null.
        if (delegate != null) {
            playbillingPaymentInfo = delegate.billing.paymentInfo
            if (playbillingPaymentInfo != null) {
                dortarixInfo = PaymentInfoMapper.toDortarixPaymentInfo(playbillingPaymentInfo)
            }
        }
        // The subscription plan decides which analytics name is logged: with a plan the eventName
        // constant is used, and without one, including when no payment info was mapped,
        // coin_payment_failed is logged.
        val plan: SubscriptionPlan?
        if (dortarixInfo != null) {
            plan = dortarixInfo.getSubscriptionPlan()
        } else {
            plan = null
        }
        val eventName: String = joYeRtraYds.bTXTUAaARUSTPzv
        if (plan != null) {
            PaymentEventLogger.logEvent(eventName, dortarixInfo, null)
        } else {
            PaymentEventLogger.logEvent("coin_payment_failed", dortarixInfo, null)
        }
        // The bus event carries eventName in both cases, even when coin_payment_failed was the
        // name logged above; the coin pack is null when no payment info was mapped.
        RxBus.publish(
            RxEvent(
                RxEventType.PAYMENT_COIN_STATUS,
                eventName,
                if (dortarixInfo != null) {
                    dortarixInfo.getCoinPack()
                } else {
                    null
                },
                activity.mSourceMeta,
            ),
        )
        activity.hidePackLoadingView()
        val appConfig: Config? = ConfigStore.config
        // isInternationalSession() must return exactly true; a null answer or a missing config
        // takes the finish branch instead of the toast.
        if (appConfig != null &&
            appConfig.isInternationalSession() == true
        ) {
            var errorMessage: String? = null
            val errorDetails =
                if (dortarixInfo != null) {
                    dortarixInfo.getErrorDetails()
                } else {
                    null
                }
            if (errorDetails != null) {
                errorMessage = errorDetails.getErrorMessage()
            }
            // Falls back to a string resource when there are no error details or they carry no
            // message, so showToast never receives a null text.
            if (errorMessage == null) {
                errorMessage = activity.getString(2132018535)
            }
            activity.showToast(errorMessage, 0)
        } else {
            activity.finish()
        }
        xo.d_2.a.d("BillingClient Payment failure")
        return Unit
    }
}
