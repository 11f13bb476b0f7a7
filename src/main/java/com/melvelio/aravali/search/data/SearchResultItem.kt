package com.melvelio.aravali.search.data

import com.google.gson.annotations.SerializedName

/** One search result: a show ([type] "show"), which opens its page, or a collection of shows ("collection"). */
data class SearchResultItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: String? = null,
)
