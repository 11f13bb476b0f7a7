/*
 * Builds a PaymentInfoBottomSheet whose argument bundle holds the status plus the optional gifting
 * phone number, name and country code. Null values are stored under their keys as null.
 */
package com.melvelio.aravali.payments.ui

import android.os.Bundle

object GiftingFragmentFactory {
    @JvmStatic
    fun create(
        status: String,
        phoneNo: String?,
        phoneName: String?,
        countryCode: String?
    ): PaymentInfoBottomSheet {
        val fragment = PaymentInfoBottomSheet()
        val args = Bundle().apply {
            putString("status", status)
            putString("gifting_phone_no", phoneNo)
            putString("gifting_country_code", countryCode)
            putString("gifting_phone_name", phoneName)
        }
        fragment.arguments = args
        return fragment
    }
}
