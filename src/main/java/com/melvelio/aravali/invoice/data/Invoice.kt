/*
 * Holds one invoice as read from JSON through Gson; every field may be null.
 */
package com.melvelio.aravali.invoice.data

import com.google.gson.annotations.SerializedName

data class Invoice(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("download_link") val downloadLink: String? = null
)
