package com.melvelio.aravali.showV2.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A page of the items related to a show, for its about tab.
 */
@Parcelize
data class RelatedResponse(
    var items: List<RelatedItem>? = null,
    @SerializedName("has_more") var hasMore: Boolean? = null,
) : Parcelable {

    /** One related item; no caller reads its fields yet. */
    @Parcelize
    class RelatedItem : Parcelable
}
