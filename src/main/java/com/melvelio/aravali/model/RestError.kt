/*
 * Error details mapped by Gson from error_message and error_code, both defaulting to empty
 * strings.
 */
package com.melvelio.aravali.model

import com.google.gson.annotations.SerializedName

data class RestError(
    @SerializedName("error_message")
    var errorMessage: String = "",
    @SerializedName("error_code")
    var errorCode: String = ""
)
