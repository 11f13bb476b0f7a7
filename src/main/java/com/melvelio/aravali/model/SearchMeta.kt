package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The search result a page was opened from, sent back with the page request.
 */
@Parcelize
data class SearchMeta(
    @SerializedName("query_id") var queryId: String? = null,
    @SerializedName("object_id") var objectId: String? = null,
    var position: Int? = null,
    @SerializedName("offer_id") var offerId: String? = null,
) : Parcelable
