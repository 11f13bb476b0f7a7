package com.melvelio.aravali.search.data

import com.google.gson.annotations.SerializedName

/**
 * The search results grid for one query; [otherLanguageItems] are results in other languages than
 * the app's, and [queryId] names the query for the results' analytics.
 */
data class SearchGridResultsResponse(
    @SerializedName("query") val query: String? = null,
    @SerializedName("items") val items: List<SearchResultItem>? = null,
    @SerializedName("other_language_items") val otherLanguageItems: List<SearchResultItem>? = null,
    @SerializedName("query_id") val queryId: String? = null,
)
