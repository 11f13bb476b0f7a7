package paymentpreference

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the user prefers to pay: recurring (a mandate that renews the pack) or once. */
@Parcelize
data class PaymentPreference(var isRecurringMode: Boolean = false) : Parcelable
