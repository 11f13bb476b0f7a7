package com.melvelio.aravali.audiobooks.data.models

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Show

/** One page of the audiobooks section (ApiService.fetchAudioBooksPage): its shows, and whether a next page follows. */
data class AudioBooksSectionResponse(
    @SerializedName("items") val items: List<Show>? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
)
