/*
 * Carries the JSON reply to an invoice email request; both fields may be null.
 */
package com.melvelio.aravali.invoice.data

import com.google.gson.annotations.SerializedName

data class InvoiceEmailSentResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)
