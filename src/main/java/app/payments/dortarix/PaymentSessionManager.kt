/*
 * Owns one Dortarix SDK holder per activity and ties it to a lifecycle, acting as the hub that
 * PaymentEventListener calls back into. Payment starts and status checks run as PaymentViewModel
 * coroutines, while SDK results return through the listener, which reads and writes the view
 * model's stored request, PhonePe flags and paymentInfo. The hooks run only once this is added as
 * an observer of a lifecycle. onCreate starts observing payment events and asks whether the device
 * is ready, onResume registers the callback again, and onDestroy releases the activity and UI
 * references.
 */
package app.payments.dortarix

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coins.MonetizationType
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.payments.data.SubscriptionMeta
import com.melvelio.aravali.payments.dortarix.data.PaymentMethod
import com.melvelio.aravali.payments.dortarix.ui.PaymentSheet
import com.melvelio.aravali.payments.dortarix.ui.PhoneLoginListenerApi
import `in`.dortarix.hyperinteg.HyperServiceHolder
import kotlinx.coroutines.launch
import paymenttracking.TrackingListener
import paymentpreference.PaymentPreference
import org.json.JSONObject
import java.util.UUID

class PaymentSessionManager(
    val activity: FragmentActivity,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: PaymentViewModel,
    val callback: TrackingListener
) : DefaultLifecycleObserver {

    val hyperServiceHolder = HyperServiceHolder(activity)
    /**
     * Declared after hyperServiceHolder so the init block can register it at once; the listener
     * reads this manager's fields only when events arrive.
     */
    val hyperCallback = PaymentEventListener(this)
    var paymentSheet: PaymentSheet? = null
    var paymentDialog: PhoneLoginListenerApi? = null

    init {
        hyperServiceHolder.setCallback(hyperCallback)
    }

    fun selectPaymentOption(paymentMethod: PaymentMethod, paymentMethodOption: PaymentMethod.Option) {
        viewModel.selectPaymentOption(paymentMethod, paymentMethodOption)
    }

    fun startSubscriptionPayment(
        subscriptionMeta: SubscriptionMeta?,
        monetizationType: MonetizationType,
        amount: Int?,
        maxAmount: Int?,
        minAmount: Int?,
        planId: Int?,
        couponCode: String?,
        isUpgrade: Boolean,
        isAutomatic: Boolean,
        skuId: Int?
    ) {
        // Runs in viewModelScope, so order creation continues until the view model is cleared, not
        // only while lifecycleOwner is alive.
        viewModel.viewModelScope.launch {
            // Arguments follow the view model's order, which differs from this method's: skuId,
            // subscriptionMeta and isAutomatic come last.
            viewModel.createSubscriptionOrder(
                monetizationType,
                amount,
                maxAmount,
                minAmount,
                planId,
                couponCode,
                isUpgrade,
                skuId,
                subscriptionMeta,
                isAutomatic
            )
        }
    }

    /**
     * Called by the listener for charged and the verified failure statuses, with the lowercased
     * status string as received.
     */
    fun updatePaymentStatus(paymentStatus: String) {
        viewModel.viewModelScope.launch {
            viewModel.verifyPaymentStatus(paymentStatus)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Observation is bound to the constructor's lifecycleOwner, not to the owner passed to
        // this callback.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.observePaymentEvents(lifecycleOwner, this@PaymentSessionManager)
        }

        // The readiness check is sent only if the SDK is already initiated at this point; the
        // answer returns as an isDeviceReady process result handled by PaymentEventListener.
        if (hyperServiceHolder.isInitialised) {
            // check Is device ready for qc flow
            val sdk = "ANDROID_PHONEPE"
            val requestJson = JSONObject()
            val payloadObject = JSONObject()

            requestJson.put("requestId", UUID.randomUUID().toString())
            requestJson.put("service", "in.dortarix.hyperapi")
            payloadObject.put("action", DortarixAction.IS_DEVICE_READY.value)
            payloadObject.put("sdkPresent", sdk)
            requestJson.put("payload", payloadObject)
            hyperServiceHolder.process(requestJson)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the SDK's hold on the activity and drops the UI references, so none of them are
        // kept after the activity is destroyed.
        hyperServiceHolder.resetActivity()
        paymentSheet = null
        paymentDialog = null
    }

    override fun onResume(owner: LifecycleOwner) {
        // Registers the same listener again on every resume, so it is the active callback each
        // time the activity comes back to the foreground.
        hyperServiceHolder.setCallback(hyperCallback)
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    fun updateCoinPackText(text1: String?, text2: String?) {
        // Has no effect when paymentInfo or its coinPack is null.
        viewModel.paymentInfo?.coinPack?.apply {
            message = text1
            description = text2
        }
    }

    fun applyCoinPack(pack: Pack, preference: PaymentPreference) {
        // Has no effect when paymentInfo is null; otherwise it replaces the pack and the
        // preference together.
        viewModel.paymentInfo?.let {
            it.coinPack = pack
            it.paymentPreference = preference
        }
    }
}
