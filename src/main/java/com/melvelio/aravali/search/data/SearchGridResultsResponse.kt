package com.melvelio.aravali.search.data

import com.google.gson.annotations.SerializedName

/** The search results grid for one query. */
data class SearchGridResultsResponse(
    @SerializedName("query") val query: String? = null,
    @SerializedName("items") val items: List<SearchResultItem>? = null,
)
