package com.melvelio.aravali.homeV3.domain.models

import com.google.gson.annotations.SerializedName

/** The home feed's models of a section with its items. */
class HomeFeedWithShowsModel {
    /** One quick-access (QAM) item of a QAM section: its icon, title, deeplink and features. */
    data class HomeFeedQam(
        @SerializedName("icon") val icon: String,
        @SerializedName("title") val title: String,
        @SerializedName("deeplink_url") val deeplinkUrl: String?,
        @SerializedName("features") val features: List<String>?
    )
}
