/*
 * Opens the show from the bypass-login data, then starts a coin-purchase activity for its coin
 * pack. The activity is chosen by the stored payment gateway.
 */
package com.melvelio.aravali.master.ui

import android.content.Intent

import app.coins.MonetizationType

import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.model.ByPassLoginData
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.dortarix.ui.DortarixPaymentActivity

import kotlinx.coroutines.delay

import navigation.navigateToShow

import storage.AppDataManager

internal suspend fun MasterActivity.launchCoinsPaymentFlow(data: ByPassLoginData) {
    mNavController.navigateToShow(data.show?.id)
    // Suspends 400 ms between requesting the show screen and starting the payment activity.
    delay(400)

    // Any gateway value other than "dortarix" opens CoinsPaymentActivity.
    val intent = if (AppDataManager.paymentGateway() == "dortarix") {
        Intent(this, DortarixPaymentActivity::class.java)
    } else {
        Intent(this, CoinsPaymentActivity::class.java)
    }
    intent.putExtra("monetization_type", MonetizationType.COIN)
    // A missing pack puts null under both pack extras, while the subscription meta always carries
    // unlock_show_dialog.
    intent.putExtra("coin_pack_id", data.pack?.id)
    intent.putExtra("coin_pack_country_id", data.pack?.coinPackCountryId)
    intent.putExtra(
        "subscription_meta", SubscriptionMeta(
            "unlock_show_dialog"
        )
    )
    startActivity(intent)
}
