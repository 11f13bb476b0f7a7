package com.melvelio.aravali.payments.dortarix

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.payments.dortarix.StatusNavigationParamsCreator
import com.melvelio.aravali.payments.dortarix.data.DortarixVerifyPaymentResponse
import com.melvelio.aravali.payments.dortarix.data.PaymentMethod
import com.melvelio.aravali.payments.ui.activity.PaymentFailedActivity

/** The Dortarix payment's status screen: what opens it, and the intent that does. */
object DortarixManager {
    /** A Dortarix payment's outcome as its status screen shows it: the server's answer, how it was paid, and a message. */
    class StatusNavigationParams(
        val response: DortarixVerifyPaymentResponse?,
        val paymentMethod: PaymentMethod?,
        val paymentMethodOption: PaymentMethod.Option?,
        val message: String?,
    ) : Parcelable {
        /** Written in the order that [StatusNavigationParamsCreator] reads: a flag before each object, the message last. */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            listOf(response, paymentMethod, paymentMethodOption).forEach {
                parcel.writeInt(if (it == null) 0 else 1)
                it?.writeToParcel(parcel, flags)
            }
            parcel.writeString(message)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = StatusNavigationParamsCreator()
        }
    }

    /**
     * The status screen of an unpaid payment: the payment failed screen, saying how it was paid and
     * why it failed, whose Retry asks to pay again.
     */
    fun statusIntent(context: Context, params: StatusNavigationParams): Intent {
        val how = listOfNotNull(params.paymentMethod?.title, params.paymentMethodOption?.title).joinToString(" · ")
        val why = params.message ?: params.response?.message.orEmpty()
        return PaymentFailedActivity.intent(context, listOf(how, why).filter { it.isNotEmpty() }.joinToString(": "))
    }
}
