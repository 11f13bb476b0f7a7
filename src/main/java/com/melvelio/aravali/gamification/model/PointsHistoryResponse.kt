package com.melvelio.aravali.gamification.model

import com.google.gson.annotations.SerializedName

/** A page of the signed-in user's K-points history, the newest first. */
class PointsHistoryResponse {
    @SerializedName("items") var items: List<Item>? = null

    @SerializedName("has_more") var hasMore: Boolean = false

    /** Points won ([points] > 0) or spent, for [title], on [date]. */
    data class Item(
        var title: String? = null,
        var points: Int? = null,
        var date: String? = null,
    )
}
