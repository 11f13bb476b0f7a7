/*
 * One bulletin page: the view model appends its shows and keeps hasMore as its more-pages flag.
 */
package com.melvelio.aravali.bulletin.data

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Show

data class BulletinResponse(
    var bulletin: Bulletin? = null,
    var shows: ArrayList<Show>? = null,
    @SerializedName("has_more")
    var hasMore: Boolean = false
)
