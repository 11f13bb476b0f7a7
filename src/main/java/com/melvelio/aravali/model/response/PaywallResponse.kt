/*
 * Wraps a paywall payload that Gson fills from the "data" and "type" keys.
 */
package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName

data class PaywallResponse(
    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("type")
    val type: String? = null
)
