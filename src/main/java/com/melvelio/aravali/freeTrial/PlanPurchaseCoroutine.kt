/*
 * Starts a plan purchase from the free trial fragment unless a task is already running.
 * International sessions go through Play Billing as a mandatory-recurring subscription, and all
 * other sessions are sent to the payment page.
 */
package com.melvelio.aravali.freeTrial

import app.billing.RecurrenceType
import app.coins.MonetizationType
import app.config.AppConfig
import app.mappers.toSubscriptionPlan
import com.melvelio.aravali.payments.data.PlanDetailItem
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import kotlinx.coroutines.delay

suspend fun FreeTrialFragment.purchasePlan(selectedPlan: PlanDetailItem?) {
    if (isTaskInProgress) return
    val plan = selectedPlan?.toSubscriptionPlan()
    val config = AppConfig.config
    if (config?.isInternationalSession == true) {
        showPackLoadingView()
        playBillingDelegate?.startBillingFlow(
            PlayBillingPaymentInfo(
                mSourceMeta,
                "google_play_in_app",
                MonetizationType.SUBSCRIPTION,
                RecurrenceType.MANDATORY_RECURRING,
                plan,
                selectedPlan,
                null,
                plan?.isFreeTrial == true
            )
        )
        // onBillingFlowStarted is called two seconds after the start request, not in response to
        // any result from it. The free-trial flag is true only when the mapped plan says so, so a
        // null plan passes false.
        delay(2000)
        playBillingDelegate?.onBillingFlowStarted()
    } else {
        navigateToPaymentPage(selectedPlan)
    }
}
