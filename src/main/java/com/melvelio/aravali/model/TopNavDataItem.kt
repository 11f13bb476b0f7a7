package com.melvelio.aravali.model

import com.google.gson.annotations.SerializedName

/** One of the home feed's filters (the feed's top navigation): the feed reloads with only its sections. */
data class TopNavDataItem(
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
)
