package com.melvelio.aravali.freeTrial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.events2.EventBus
import app.events2.EventPayload
import app.player.settings.CommentAction
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.views.fragments.BaseFragment2

/**
 * The free-trial offer. While a plan's payment runs, the pack loader covers it; a verified payment
 * is posted on the event bus and closes the offer, and a failed one says so and leaves it open.
 */
class FreeTrialFragment : BaseFragment2() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_free_trial, container, false)

    fun showPackLoadingView() {
        view?.findViewById<View>(R.id.packLoadingView)?.visibility = View.VISIBLE
    }

    fun hidePackLoadingView() {
        view?.findViewById<View>(R.id.packLoadingView)?.visibility = View.GONE
    }

    fun onSubscriptionPaymentSuccess(response: DortarixVerifyPaymentResponse?, paymentInfo: DortarixPaymentInfo?) {
        hidePackLoadingView()
        EventBus.post(EventPayload(CommentAction.UPDATE_USER_PAYMENT_DETAILS, response, paymentInfo))
        close()
    }

    fun onCoinPaymentSuccess(paymentInfo: DortarixPaymentInfo?, response: DortarixVerifyPaymentResponse?) {
        hidePackLoadingView()
        EventBus.post(EventPayload(CommentAction.PAYMENT_COIN_STATUS, response, paymentInfo))
        close()
    }

    fun onPaymentFailure() {
        hidePackLoadingView()
        showToast(getString(R.string.something_went_wrong_try_again), 0)
    }

    /** Closes the sheet hosting this offer, or this fragment when it is shown on its own. */
    private fun close() {
        val host = parentFragment as? DialogFragment
        if (host != null) host.dismissAllowingStateLoss() else dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "FreeTrialFragment"
    }
}
