package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Show

/** The shows the user has downloaded, as the server lists them. */
data class DownloadedItemsResponse(
    @SerializedName("shows") val shows: List<Show>? = null,
)
