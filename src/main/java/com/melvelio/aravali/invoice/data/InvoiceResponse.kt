/*
 * Holds one page of invoice results from JSON: paging counts plus a list of items that may be
 * null.
 */
package com.melvelio.aravali.invoice.data

import com.google.gson.annotations.SerializedName

data class InvoiceResponse(
    @SerializedName("has_more") val hasMore: Boolean? = false,
    @SerializedName("n_pages") val nPages: Int? = 0,
    @SerializedName("n_items") val nItems: Int? = 0,
    @SerializedName("items") val invoices: List<Invoice>? = null
)
