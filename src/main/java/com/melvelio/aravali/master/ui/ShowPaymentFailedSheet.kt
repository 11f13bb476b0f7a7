/*
 * Suspends until the activity lifecycle is at least STARTED, then shows a SubscriptionSheet whose
 * arguments carry the pack as a Parcelable and the subscription meta as a Serializable.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import androidx.lifecycle.withStarted
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.coins.ui.fragments.SubscriptionSheet
import com.melvelio.aravali.payments.data.SubscriptionMeta

suspend fun MasterActivity.showPaymentFailedSheet(pack: Pack, subsMeta: SubscriptionMeta) {
    // The block runs at once if the lifecycle is already started; withStarted throws if the
    // lifecycle is destroyed first.
    lifecycle.withStarted {
        val subscriptionSheet = SubscriptionSheet().apply {
            arguments = Bundle().apply {
                putParcelable("pack", pack)
                putSerializable("subscription_meta", subsMeta)
            }
        }
        subscriptionSheet.show(supportFragmentManager, SubscriptionSheet.TAG)
    }
}
