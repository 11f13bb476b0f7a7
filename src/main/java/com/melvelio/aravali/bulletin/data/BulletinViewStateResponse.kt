/*
 * A bulletin page as view-state items, whose has_more and previous_page_no JSON keys map onto
 * hasMore and previousPageNo.
 */
package com.melvelio.aravali.bulletin.data

import com.google.gson.annotations.SerializedName
import viewstate.ContentItemState

data class BulletinViewStateResponse(
    val items: List<ContentItemState>? = null,
    val bulletin: Bulletin? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("previous_page_no")
    val previousPageNo: Int
)
