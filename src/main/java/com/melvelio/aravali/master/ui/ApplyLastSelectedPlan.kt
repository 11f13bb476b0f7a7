/*
 * Reads the plan saved as JSON under "last_selected_plan", sets its final price from the
 * discounted or list price minus any coupon discount, and stores it in AppConfig.singlePlanData.
 * It then pauses playback, publishes a stop-and-clear player event, and opens a confirmation
 * dialog for a zero price or the payment screen otherwise. Any exception is printed and swallowed.
 */
package com.melvelio.aravali.master.ui

import com.google.gson.GsonBuilder
import com.melvelio.aravali.payments.data.PlanDetailItem
import app.config.AppConfig
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import prefs.PrefsStore

fun MasterActivity.applyLastSelectedPlan(scope: CoroutineScope) {
    // A missing key yields the empty default, so the whole function does nothing.
    val planDataSt = PrefsStore.getString("last_selected_plan", "") ?: ""
    if (planDataSt.isNotEmpty()) {
        try {
            val planData = GsonBuilder().create().fromJson(planDataSt, PlanDetailItem::class.java)
            AppLogger.tag("Plan Data")
            AppLogger.d(planData.toString())
            // The coupon is truncated to Int; for example, discountedPrice 199 and coupon 49.9
            // give 199 - 49 = 150. When both prices are null, price!! throws and the catch below
            // absorbs it.
            planData.couponDiscountAmount?.toInt()?.let { couponDiscountAmount ->
                planData.finalPrice = if (planData.discountedPrice != null) {
                    planData.discountedPrice!! - couponDiscountAmount
                } else {
                    planData.price!! - couponDiscountAmount
                }
            } ?: run {
                if (planData.discountedPrice != null) {
                    planData.finalPrice = planData.discountedPrice
                } else {
                    planData.finalPrice = planData.price
                }
            }
            AppConfig.singlePlanData = planData
            pause("payments_navigation", "payments_navigation")
            EventBus.publish(EventPayload(CommentAction.STOP_AND_CLEAR_PLAYER_THINGS))
            // Only an exact 0.0f reaches the dialog (for example, price 100 with coupon 100); a
            // null finalPrice opens the payment screen.
            if (planData.finalPrice == 0.0f) {
                showConfirmationDialog()
            } else {
                openPaymentScreen()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
