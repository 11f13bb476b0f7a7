package com.melvelio.aravali.payments.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.data.PostPaymentData
import com.melvelio.aravali.payments.data.SubscriptionMeta

/**
 * The subscription's payment screen as the main screen opens it (DeeplinkPaymentCoroutine,
 * LateAuthPaymentHandler): a payment made elsewhere shows its validity ("post_payment_data"),
 * else the plan to pay for is the one the "subscription_meta" extra came with.
 */
class PaymentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val done = intent.getParcelableExtra<PostPaymentData>("post_payment_data")
        @Suppress("DEPRECATION")
        val meta = intent.getSerializableExtra("subscription_meta") as? SubscriptionMeta
        setContentView(TextView(this).apply {
            id = R.id.paymentStatus
            text = done?.let { getString(R.string.payment_validity, it.validityText ?: it.validity) } ?: getString(R.string.payment_for, meta?.source)
        })
    }
}
