package com.melvelio.aravali.payments.dortarix.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.coins.MonetizationType
import app.payments.dortarix.DortarixPaymentInitiator
import app.payments.dortarix.PaymentSessionManager
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.coins.ui.activities.CoinsPaymentActivity
import com.melvelio.aravali.onboarding.data.OnboardingResponse
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.dortarix.DortarixManager
import com.melvelio.aravali.payments.dortarix.DortarixPaymentViewModel
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentInfo
import com.melvelio.aravali.payments.dortarix.data.DortarixPaymentMetadataResponse
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentResponseMapper
import com.melvelio.aravali.payments.playbilling.PlayBillingPaymentInfo
import com.melvelio.aravali.payments.ui.PaymentVerificationResponse
import com.melvelio.aravali.payments.ui.activity.PaymentFailedActivity
import listeners.PaymentListenerDefaults
import paymenttracking.TrackingListener

/**
 * The coin pack's checkout when the payment gateway is "dortarix" (CoinPackPaymentCoroutine): the
 * coin payment screen's pack, then its payment through [PaymentSessionManager] and the gateway's
 * SDK: the ways to pay in [PaymentSheet], the order for the one chosen, the SDK's transaction, and
 * the server's check of its outcome. An unpaid payment opens its status screen (the payment failed
 * screen), whose Retry shows the ways to pay again; a paid one says so and closes.
 */
class DortarixPaymentActivity : CoinsPaymentActivity(), TrackingListener {
    val paymentVm: DortarixPaymentViewModel by viewModels()
    lateinit var session: PaymentSessionManager

    private val statusScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == PaymentFailedActivity.RESULT_RETRY) paymentVm.paymentMethods?.let { methods -> onPaymentMethodsReceived(methods, paymentVm.paymentInfo) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DortarixPaymentInitiator.initiatePayment(this)
        session = PaymentSessionManager(this, this, paymentVm, this)
        lifecycle.addObserver(session)
    }

    /** Shows the pack, then starts its payment once (a recreated screen keeps the one under way). */
    override fun onPackLoaded(pack: Pack) {
        super.onPackLoaded(pack)
        if (paymentVm.paymentInfo != null) return
        paymentVm.paymentInfo = DortarixPaymentInfo(coinPack = pack)
        onShowLoader()
        session.startSubscriptionPayment(
            intent.getSerializableExtra("subscription_meta") as? SubscriptionMeta,
            intent.getSerializableExtra("monetization_type") as? MonetizationType ?: MonetizationType.COIN,
            pack.sellingPrice?.toInt(), null, null, null, null, false, pack.isRecurring == true, pack.id
        )
    }

    override fun onPaymentMethodsReceived(paymentMethodsResponse: DortarixPaymentMetadataResponse?, dortarixPaymentInfo: DortarixPaymentInfo?) {
        onHideLoader()
        val sheet = PaymentSheet().apply { arguments = bundleOf("payment_methods" to paymentMethodsResponse) }
        session.paymentSheet = sheet
        sheet.show(supportFragmentManager, PaymentSheet.TAG)
    }

    override fun onVerifyPaymentResponse(dortarixVerifyPaymentResponse: DortarixVerifyPaymentResponse?, dortarixPaymentInfo: DortarixPaymentInfo?) {
        onHideLoader()
        if (dortarixVerifyPaymentResponse?.isVerified == true) {
            Toast.makeText(this, dortarixVerifyPaymentResponse.message, Toast.LENGTH_SHORT).show()
            finish()
        } else {
            showStatus(dortarixVerifyPaymentResponse, dortarixPaymentInfo, dortarixVerifyPaymentResponse?.message)
        }
    }

    override fun onPaymentFailed(str: String?, dortarixPaymentInfo: DortarixPaymentInfo?) {
        onHideLoader()
        showStatus(null, dortarixPaymentInfo, str)
    }

    override fun onPaymentPageError(str: String?, z: Boolean) = onPaymentFailed(str, paymentVm.paymentInfo)

    private fun showStatus(response: DortarixVerifyPaymentResponse?, info: DortarixPaymentInfo?, message: String?) {
        val params = DortarixManager.StatusNavigationParams(response, info?.paymentMethod, info?.paymentMethodOption, message)
        statusScreen.launch(DortarixManager.statusIntent(this, params))
    }

    override fun onShowLoader() {
        loader.visibility = View.VISIBLE
    }

    override fun onHideLoader() {
        loader.visibility = View.GONE
    }

    // Play Billing is not this screen's gateway: what it would hear is only logged.
    override fun onVerifyPaymentResponse(response: PaymentVerificationResponse, playBillingPaymentInfo: PlayBillingPaymentInfo?) =
        PaymentListenerDefaults.onVerifyPaymentResponse(PaymentResponseMapper.toDortarixVerifyPaymentResponse(response))

    override fun onPaymentFailed(errorMessage: String, playBillingPaymentInfo: PlayBillingPaymentInfo?) = PaymentListenerDefaults.onPaymentFailed(errorMessage)

    override fun onShowToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onUpdatePlayBillingMessaging(str: String?) = PaymentListenerDefaults.onUpdatePlayBillingMessaging(str)

    override fun onOnboardingResponseStatus(response: OnboardingResponse?) = Unit
}
