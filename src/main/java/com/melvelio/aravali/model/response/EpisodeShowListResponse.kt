/*
 * Gson reads a page of items, a has_more flag and a hashtag title. "items" maps by its own field
 * name, and @Parcelize makes the result Parcelable.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeShowListResponse(

    @SerializedName("has_more")
    var hasMore: Boolean = false,

    var items: ArrayList<EpisodeShowMixResponse>? = null,

    @SerializedName("hashtag_title")
    var hashtagTitle: String? = null
) : Parcelable
