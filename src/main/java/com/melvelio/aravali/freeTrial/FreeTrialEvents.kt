/*
 * Sealed set of free-trial screen events: views for attaching trailer players, FAQ state, a URI to
 * open, a proceed click with an optional UPI choice, the more-plans page, and the subscription plan for starting Google
 * Play billing.
 */
package com.melvelio.aravali.freeTrial

import androidx.media3.ui.PlayerView
import com.google.android.material.card.MaterialCardView
import com.melvelio.aravali.payments.dortarix.data.PaymentMethod
import com.melvelio.aravali.payments.dortarix.data.SubscriptionPlan

sealed class FreeTrialEvents {
    data class AttachStyledPlayerView(val trailerCardView: MaterialCardView) : FreeTrialEvents()
    data class AttachVideoPlayerView(val playerView: PlayerView) : FreeTrialEvents()
    data class Faqs(val state: String) : FreeTrialEvents()
    data class OpenUri(val uri: String?) : FreeTrialEvents()
    /**
     * Both fields default to null, so a proceed click can carry no UPI selection at all.
     */
    data class ProceedClicked(
        val upiApp: PaymentMethod.Option? = null,
        val isUpiClicked: Boolean? = null
    ) : FreeTrialEvents()

    /** The more-plans button: [webUrl] is the page listing the other plans and offers. */
    data class MorePlansClicked(val webUrl: String) : FreeTrialEvents()

    data class StartGooglePlayBilling(
        val plan: SubscriptionPlan
    ) : FreeTrialEvents()
}
