package com.melvelio.aravali.payments.dortarix.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * A way to pay offered on the payment page ("upi", "card", "wallet", "nb"); an [Option] is one
 * choice within it, such as a UPI app or a UPI ID ("collect"). The recurring flags say whether it
 * can hold a mandate that renews the pack.
 */
@Parcelize
data class PaymentMethod(
    var type: String? = null,
    var title: String? = null,
    @SerializedName("is_recurring_supported") var isRecurringSupported: Boolean? = null,
    var options: List<Option>? = null,
) : Parcelable {
    @Parcelize
    data class Option(
        var type: String? = null,
        var title: String? = null,
        @SerializedName("is_recurring") var isRecurring: Boolean? = null,
    ) : Parcelable {
        companion object {
            val CREATOR: Parcelable.Creator<Option> get() = parcelableCreator()
        }
    }

    companion object {
        val CREATOR: Parcelable.Creator<PaymentMethod> get() = parcelableCreator()
    }
}
