package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Where an item was opened from (screen and section), passed along for analytics.
 */
@Parcelize
data class EventData(
    @SerializedName("screen_name") var screenName: String? = null,
    @SerializedName("section_slug") var sectionSlug: String? = null,
    @SerializedName("section_type") var sectionType: String? = null,
    @SerializedName("section_position") var sectionPosition: Int? = null,
    @SerializedName("is_vip") var isVip: Boolean? = null,
    @SerializedName("content_source") var contentSource: String? = null,
    @SerializedName("event_name") var eventName: String? = null,
) : Parcelable
