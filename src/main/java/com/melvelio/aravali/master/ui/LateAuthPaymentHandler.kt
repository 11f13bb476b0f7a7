/*
 * Turns a late-auth notification URI into PostPaymentData built from its planId, validity,
 * validityText and status query parameters, and opens the payment activity with that data.
 */
package com.melvelio.aravali.master.ui

import android.content.Intent
import android.net.Uri
import com.melvelio.aravali.payments.data.PostPaymentData
import com.melvelio.aravali.payments.ui.PaymentActivity
import payments.PaymentsUtil

class LateAuthPaymentHandler(
    private val url: Uri,
    private val activity: MasterActivity
) {
    fun handle() {
        PaymentsUtil.apply {
            val data = PostPaymentData(
                url.getQueryParameter("planId"),
                url.getQueryParameter("validity"),
                url.getQueryParameter("validityText"),
                url.getQueryParameter("status")
            )
            // These source fields on PaymentsUtil are set before the validity check, so they
            // change even when no activity is started.
            source = "late_auth_notification"
            broughtFrom = "late_auth_notification"
            // Without a validity parameter, nothing is launched.
            if (data.validity != null) {
                Intent(activity, PaymentActivity::class.java).apply {
                    putExtra("post_payment_data", data)
                    activity.startActivity(this)
                }
            }
        }
    }
}
