/*
 * Suspends until the master activity is at least resumed. Then, only when the free trial is
 * enabled in config, it sends the user to a free-trial payment or to the subscription screen, with
 * both marked as coming from the free trial.
 */
package com.melvelio.aravali.master.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.config.AppConfig
import com.melvelio.aravali.payments.data.SubscriptionMeta
import appdata.AppDataManager

class FreeTrialLoginLauncher(private val activity: MasterActivity) {

    suspend fun launch() {
        activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            val freeTrial = AppConfig.freeTrialResponse
            if (freeTrial?.enableFreeTrial == true) {
                // Users flagged in preferences as free-trial targets go straight to payment with
                // the login-screen source. Everyone else goes to subscription with the "home"
                // source.
                if (AppDataManager.preferences.getBoolean("is_ft_target_user", false)) {
                    AppDataManager.preferences.putBoolean("is_ft_target_user", true)
                    activity.launchFreeTrialPayment(
                        SubscriptionMeta(
                            source = "ft_on_login_screen"
                        ).apply {
                            this.fromFreeTrial = true
                        })
                } else {
                    activity.navigateToSubscription(
                        SubscriptionMeta(
                            source = "home"
                        ).apply {
                            this.fromFreeTrial = true
                        })
                }
            }

        }
    }
}
