/*
 * Pairs an action with its reporting text, mapped by Gson to the action and reporting_text keys.
 */
package com.melvelio.aravali.model

import com.google.gson.annotations.SerializedName

data class ReportComment(

    @SerializedName("action")
    val action: String,

    @SerializedName("reporting_text")
    val reportingText: String,

)
