/*
 * Holds subscription payment fields as a Parcelable, with CREATOR taken from ParcelCreatorFactory.
 * writeToParcel fixes the order the creator must read back. Strings are written directly, and each
 * nullable Boolean is written as a presence int followed by its value.
 */
package com.melvelio.aravali.model.user

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import parcelcreators.ParcelCreatorFactory

data class PaymentDetails(
    @field:b("auto_renew_period")
    val autoRenewPeriod: String?,
    @field:b("is_recurring")
    val isRecurring: Boolean?,
    @field:b("plan_name")
    val planName: String?,
    @field:b("purchase_date")
    val purchaseDate: String?,
    @field:b("renewal_date")
    val renewalDate: String?,
    @field:b("valid_till")
    var validTill: String?,
    @field:b("plan_amount")
    val planAmount: String?,
    @field:b("is_cancel_autopay_enabled")
    val isCancelAutoPayEnabled: Boolean?,
    @field:b("payment_gateway")
    val paymentGateway: String?,
    @field:b("monetization_type")
    val monetizationType: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(autoRenewPeriod)
        // isRecurring = true writes 1 then 1, and false writes 1 then 0. Null writes a single 0
        // with no value int after it.
        dest.writeInt(if (isRecurring == null) 0 else 1)
        if (isRecurring != null) {
            dest.writeInt(if (isRecurring) 1 else 0)
        }
        dest.writeString(planName)
        dest.writeString(purchaseDate)
        dest.writeString(renewalDate)
        dest.writeString(validTill)
        dest.writeString(planAmount)
        // isCancelAutoPayEnabled follows the same rule, so its entry takes one or two ints
        // depending on whether it is null.
        dest.writeInt(if (isCancelAutoPayEnabled == null) 0 else 1)
        if (isCancelAutoPayEnabled != null) {
            dest.writeInt(if (isCancelAutoPayEnabled) 1 else 0)
        }
        dest.writeString(paymentGateway)
        // monetizationType defaults to null in the constructor and is written last, so it is the
        // final field the reader consumes.
        dest.writeString(monetizationType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = ParcelCreatorFactory(11) as Parcelable.Creator<PaymentDetails>
    }
}
