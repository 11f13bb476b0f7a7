package com.melvelio.aravali.homeV3.domain.models

import com.google.gson.annotations.SerializedName

/** A section's playable media: its type and url (the home feed entity's playableUrl columns). */
data class PlayableUrl(
    @SerializedName("type") val type: String?,
    @SerializedName("url") val url: String?
)
