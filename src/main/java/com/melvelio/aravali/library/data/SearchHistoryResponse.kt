package com.melvelio.aravali.library.data

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Show

/** The shows of the user's search history, and the id of the query that listed them. */
data class SearchHistoryResponse(
    @SerializedName("shows") val shows: List<Show>? = null,
    @SerializedName("query_id") val queryId: String? = null,
)
