/*
 * Holds one page of shows with two separate continuation flags. The shows field has no
 * @SerializedName, so its JSON key is the property name.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Show
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowListResponse(
    @SerializedName("has_more") var hasMore: Boolean = false,
    @SerializedName("has_next") var hasNext: Boolean = false,
    var shows: ArrayList<Show>? = null
) : Parcelable
