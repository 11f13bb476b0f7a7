package com.melvelio.aravali.payments.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.ChatUserInfoUpdater
import app.payment2.PaymentFailedDismissAction
import app.payment2.PaymentFailedViewModel
import app.playback.cache.Media3PlayerRepo
import com.melvelio.aravali.R
import com.melvelio.aravali.payments.data.PaymentRepository
import factory.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Says that a payment failed, with its two lines: Retry goes back to the payment and tries again,
 * the call and help buttons (when the start param offers them) reach support, and the close button
 * forgets the failure and fades the screen out.
 */
class PaymentFailedActivity : Hilt_PaymentFailedActivity() {
    lateinit var media3PlayerRepo: Media3PlayerRepo

    /** Set once the screen's trailer player runs; this screen shows no trailer yet. */
    @JvmField
    var mIsTrailerPlayerInitialised = false

    val vm: PaymentFailedViewModel by viewModels {
        ViewModelFactory(PaymentFailedViewModel::class) { PaymentFailedViewModel(PaymentRepository(), intent.extras) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_failed)
        val state = vm.uiState.value
        requireViewById<TextView>(R.id.tvFailedTitle).text = state.text1 ?: getString(R.string.payment_failed_title)
        requireViewById<TextView>(R.id.tvFailedMessage).text = state.text2.orEmpty()
        requireViewById<View>(R.id.btnCall).visibility = if (state.showCallback && !state.phoneNumber.isNullOrBlank()) View.VISIBLE else View.GONE
        requireViewById<View>(R.id.btnHelp).visibility = if (state.showHelpAndSupport) View.VISIBLE else View.GONE
        listOf(R.id.btnRetry, R.id.btnCall, R.id.btnHelp, R.id.ivClose).forEachIndexed { index, id ->
            requireViewById<View>(id).setOnClickListener { PaymentFailedCallback(this, index).invoke() }
        }
    }

    /** Fades the screen out and closes it. */
    fun startFadeOut() {
        window.decorView.animate().alpha(0f).setDuration(FADE_OUT_MS).withEndAction { finish() }.start()
    }

    /** What starts the screen: its lines, and which help it offers. */
    @Parcelize
    data class PaymentFailedStartParam(
        val videoUrl: String? = null,
        val videoHls: String? = null,
        val showCallback: Boolean = false,
        val showHelpAndSupport: Boolean = false,
        val phoneNumber: String? = null,
        val text1: String? = null,
        val text2: String? = null,
    ) : Parcelable

    companion object {
        const val START_PARAM = "payment_failed_start_param"

        /** The result that asks the payment screen to try again. */
        const val RESULT_RETRY = 7

        private const val FADE_OUT_MS = 300L

        /** The screen for a payment that failed with [message], offering help and support. */
        @JvmStatic
        fun intent(context: Context, message: String?): Intent = Intent(context, PaymentFailedActivity::class.java).putExtra(
            START_PARAM,
            PaymentFailedStartParam(showHelpAndSupport = true, text1 = context.getString(R.string.payment_failed_title), text2 = message),
        )

        /** Retry: back to the payment, which starts it again. */
        @JvmStatic
        fun provideFirst(activity: PaymentFailedActivity): Any {
            activity.setResult(RESULT_RETRY)
            activity.finish()
            return Unit
        }

        /** Call us: the dialer with the support number. */
        @JvmStatic
        fun provideSecond(activity: PaymentFailedActivity): Any {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.vm.uiState.value.phoneNumber)))
            return Unit
        }

        /** Help and support: the support chat. */
        @JvmStatic
        fun provideThird(activity: PaymentFailedActivity): Any {
            activity.startChat(activity, ChatUserInfoUpdater(activity))
            return Unit
        }

        /** Close: the failure is forgotten, then the screen fades out. */
        @JvmStatic
        fun provideFourth(activity: PaymentFailedActivity): Any {
            activity.lifecycleScope.launch {
                PaymentFailedDismissAction(activity.vm)()
                if (activity.vm.uiState.value.isCrossClicked) {
                    launch(block = PaymentFailedFadeOutCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            return Unit
        }
    }
}
