/*
 * Each method recovers its objects by casting the seven untyped fields, so it is valid only on an
 * instance built by the matching constructor. In the payment-view role, both validation callbacks
 * reset the views. They then either log an analytics event, hand a UPI request to the activity and
 * dismiss the dialog, or put an error on the input field. In the media role, getMediaSourceFactory
 * creates providers and factories per content type on first use and keeps both in two maps. In the
 * verification role, plain getters return the stored auth, key, callbacks, executor and activity.
 */
package app.payment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import analytics.Analytics
import analytics.PhoneVerificationCallback
import app.background.VpaValidationCallback
import com.google.firebase.auth.FirebaseAuth
import com.melvelio.aravali.payments.ui.PaymentActivity
import com.melvelio.aravali.views.widgets.UIComponentCardInputField
import drm.DrmSessionManager
import extraction.ExtractorProvider
import formatting.MessageFormatter
import media.MediaSourceFactory
import media.ReflectiveFactoryProvider
import mediaitem.MediaItemConfig
import org.json.JSONObject
import payments.PaymentsUtil
import providers.LazyProvider
import requests.UpiRequestOptions
import rtsp.RtspFactoryProvider
import java.util.concurrent.Executor

/**
 * Serves three roles depending on the constructor used: VPA validation callback,
 * lazy loader of media source factories by content type, and holder of phone
 * verification options. The fields hold different objects in each role.
 */
class VpaValidationHandler : VpaValidationCallback {
    /**
     * Holds the ExtractorProvider, the validation container or the FirebaseAuth, depending on the
     * role; the validation callbacks cast it to ConstraintLayout with no null check.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var payload: Any?

    @JvmField
    val primarySlot: Any?

    @JvmField
    val secondarySlot: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * Holds the input field in the payment-view role and the executor in the verification role;
     * getMediaSourceFactory reads it as the MediaItemConfig given to new providers.
     */
    @JvmField
    var handle: Any? = null

    /**
     * Holds the dialog to dismiss after success, the verification activity, or an optional
     * DrmSessionManager applied to each new media factory.
     */
    @JvmField
    var attachment: Any? = null

    /**
     * Both caches start empty, and flag starts true; each factory built later receives it through
     * setOptionEnabled.
     */
    constructor(extractorProvider: ExtractorProvider?, requestOptions: UpiRequestOptions?) {
        owner = extractorProvider
        payload = requestOptions
        primarySlot = HashMap<Int, LazyProvider>()
        secondarySlot = HashMap<Int, MediaSourceFactory>()
        flag = true
    }

    /**
     * isAutoPay is kept in flag, then logged and passed to validateRequest on success.
     */
    constructor(
        dialog: Dialog?,
        loadingProgressBar: ProgressBar?,
        checkImageView: AppCompatImageView?,
        validationContainer: ConstraintLayout?,
        paymentActivity: PaymentActivity?,
        inputField: UIComponentCardInputField?,
        isAutoPay: Boolean
    ) {
        owner = validationContainer
        primarySlot = checkImageView
        secondarySlot = loadingProgressBar
        handle = inputField
        payload = paymentActivity
        flag = isAutoPay
        attachment = dialog
    }

    /**
     * flag keeps its default false in this role, which isFlagSet then reports.
     */
    constructor(
        firebaseAuth: FirebaseAuth?,
        duration: Long?,
        callbacks: PhoneVerificationCallback?,
        executor: Executor?,
        key: String?,
        activity: FragmentActivity?
    ) {
        owner = firebaseAuth
        payload = key
        primarySlot = duration
        secondarySlot = callbacks
        attachment = activity
        handle = executor
    }

    /**
     * Null views are skipped, so any of them may be absent, but the container must be set.
     */
    override fun onVpaValidationError() {
        (owner as ConstraintLayout).isEnabled = true
        val checkImageView = primarySlot as AppCompatImageView?
        if (checkImageView != null) {
            checkImageView.visibility = View.VISIBLE
        }
        val loadingProgressBar = secondarySlot as ProgressBar?
        if (loadingProgressBar != null) {
            loadingProgressBar.visibility = View.INVISIBLE
        }
        val inputField = handle as UIComponentCardInputField?
        if (inputField != null) {
            inputField.setErrorState("Error validating VPA")
        }
    }

    /**
     * The success key is checked first, so a response with both success and error keys is treated
     * as success.
     */
    override fun onVpaValidationResponse(data: JSONObject) {
        (owner as ConstraintLayout).isEnabled = true
        val checkImageView = primarySlot as AppCompatImageView?
        if (checkImageView != null) {
            checkImageView.visibility = View.VISIBLE
        }
        val loadingProgressBar = secondarySlot as ProgressBar?
        if (loadingProgressBar != null) {
            loadingProgressBar.visibility = View.INVISIBLE
        }
        val inputField = handle as UIComponentCardInputField?

        if (data.has("success")) {
            // With no input field or no text, no request is built, but the event is still logged
            // and the dialog still dismissed.
            val text = inputField?.text
            val requestObject: JSONObject? = if (text != null) {
                PaymentsUtil.createVpaRequest(text)
            } else {
                null
            }
            val event = Analytics.createEvent("upi_collect_pay_clicked")
            event.putParam(inputField?.text, "Identity")
            val paymentActivity = payload as PaymentActivity
            event.putParam(paymentActivity.premiumPlan?.id, "plan_id")
            event.putParam(paymentActivity.premiumPlan?.finalPrice, "plan_price")
            event.putParam(PaymentsUtil.source, "source")
            event.putParam(flag, "is_auto_pay_enabled")
            event.initSession()

            if (requestObject != null) {
                (payload as PaymentActivity).validateRequest(
                    payload = requestObject,
                    isAutoPay = flag,
                    payMethod = "UPI"
                )
            }
            (attachment as Dialog).dismiss()

        } else if (data.has("error")) {
            inputField?.setErrorState("Invalid VPA. Please enter a valid Virtual Payment Address")
        } else {
            inputField?.setErrorState("Error validating VPA")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getMediaSourceFactory(contentType: Int): MediaSourceFactory {
        val factories = secondarySlot as HashMap<Int, MediaSourceFactory>
        val cached = factories[contentType]
        if (cached != null) {
            return cached
        }
        val providers = primarySlot as HashMap<Int, LazyProvider>
        var provider = providers[contentType]
        // The provider is cached before get() runs, so if get() throws, a later call reuses the
        // provider and retries only get().
        if (provider == null) {
            val config = handle as MediaItemConfig
            // Optional modules are looked up by class name so they need not be bundled
            provider = when (contentType) {
                // Only types 0 to 4 are accepted; any other value throws IllegalArgumentException
                // and caches nothing.
                0 -> ReflectiveFactoryProvider(
                    DashMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java),
                    config,
                    0
                )

                // Class.forName throws ClassNotFoundException when this module is not on the
                // classpath, and this method does not catch it.
                1 -> ReflectiveFactoryProvider(
                    Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                        .asSubclass(MediaSourceFactory::class.java),
                    config,
                    1
                )

                2 -> ReflectiveFactoryProvider(
                    HlsMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java),
                    config,
                    2
                )

                3 -> RtspFactoryProvider(
                    Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                        .asSubclass(MediaSourceFactory::class.java),
                    5
                )

                4 -> ReflectiveFactoryProvider(this, config, 3)

                else -> throw IllegalArgumentException(
                    MessageFormatter.format(contentType, "Unrecognized contentType: ")
                )
            }
            providers[contentType] = provider
        }
        val factory = provider.get() as MediaSourceFactory
        // DRM is optional; without a manager the factory keeps whatever DRM setup it already had.
        val drmSessionManager = attachment as DrmSessionManager?
        if (drmSessionManager != null) {
            factory.setDrmSessionManager(drmSessionManager)
        }
        // Request options are passed on even when null.
        factory.setRequestOptions(payload as UpiRequestOptions?)
        factory.setOptionEnabled(flag)
        factories[contentType] = factory
        return factory
    }

    /**
     * Meant for the verification role; in the payment-view role attachment holds a Dialog, so the
     * cast fails.
     */
    fun getActivity(): Activity? {
        return attachment as FragmentActivity?
    }

    fun getFirebaseAuth(): FirebaseAuth? {
        return owner as FirebaseAuth?
    }

    fun getCallbacks(): VerificationStateCallbacks? {
        return secondarySlot as PhoneVerificationCallback?
    }

    fun getKey(): String? {
        return payload as String?
    }

    fun getExecutor(): Executor? {
        return handle as Executor?
    }

    /**
     * True in the media role, the isAutoPay value in the payment-view role, and false in the
     * verification role unless reassigned.
     */
    fun isFlagSet(): Boolean {
        return flag
    }
}
