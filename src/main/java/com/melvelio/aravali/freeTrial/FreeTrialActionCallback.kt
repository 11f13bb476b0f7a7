/*
 * Turns a tap on the free trial screen into an event object passed to callback. The action number
 * fixed at construction picks the event, and the shared uiState decides whether any event is sent
 * at all. Redeem actions send OpenRedeemWebUrl with the state's URL, and action 1 does so only
 * while a stored preference flag is set. Payment actions check progress flags in uiState, so taps
 * during a running payment send nothing. The class is itself a () -> Unit, so an instance can be
 * passed anywhere a click lambda is expected.
 */
package com.melvelio.aravali.freeTrial

import Pl.uG.UBzHSytKWlpAEC
import app.storage.AppDataManager
import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan
import timber.log.Timber

/** Click handlers of the free trial screen; [action] selects which one this instance runs. */
class FreeTrialActionCallback(
   val uiState: FreeTrialUiState,
   val callback: (Any) -> Unit,
   val action: Int = 0
) : () -> Unit {
   override fun invoke() {
      // Values not matched below, including negatives and anything above 3, fall to the else
      // branch and are treated as the UPI proceed action.
      when (action) {
         0 -> callback(OpenRedeemWebUrl(uiState.redeemWebUrl))
         1 -> {
            // One-shot redirect: the flag is cleared before the redeem page is opened
            if (AppDataManager.preferences.getBoolean("should_redirect_to_redeem", false)) {
               AppDataManager.preferences.setBoolean("should_redirect_to_redeem", false)
               Timber.d(UBzHSytKWlpAEC.BPVMiQlbmgtU + uiState.redeemWebUrl)
               callback(OpenRedeemWebUrl(uiState.redeemWebUrl))
            }
         }
         2 -> {
            // Billing starts only when the flag is exactly false, so a payment already in progress
            // ignores the tap.
            if (uiState.isGooglePaymentInProgress == false) {
               // A null plan sends nothing; otherwise the listed plan fields are mapped into a new
               // payments SubscriptionPlan for the billing event.
               uiState.plan?.let { plan ->
                  callback(
                     FreeTrialEvents.StartGooglePlayBilling(
                        SubscriptionPlan(
                           planId = plan.planId,
                           planType = plan.planType,
                           planName = plan.planName,
                           sellingPrice = plan.sellingPrice,
                           planDiscountId = plan.planDiscountId,
                           couponCode = plan.couponCode,
                           validity = plan.validity,
                           validityText = plan.validityText,
                           googlePlayProductId = plan.googlePlayProductId,
                           googlePlayOfferId = plan.googlePlayOfferId,
                           currencyCode = plan.currencyCode,
                           currencySymbol = plan.currencySymbol,
                           isFreeTrial = plan.isFreeTrial,
                           freeTrialChargeMsg = plan.freeTrialChargeMsg
                        )
                     )
                  )
               }
            }
         }
         3 -> {
            // Both proceed actions are guarded by showPaymentProgress, unlike action 2, which
            // checks isGooglePaymentInProgress.
            if (!uiState.showPaymentProgress) {
               callback(FreeTrialEvents.ProceedClicked(isOtherPaymentMethod = true))
            }
         }
         else -> {
            if (!uiState.showPaymentProgress) {
               // upiApp is read from the state at tap time, so the app selected at that moment is
               // sent.
               callback(FreeTrialEvents.ProceedClicked(upiApp = uiState.upiApp))
            }
         }
      }
   }
}
