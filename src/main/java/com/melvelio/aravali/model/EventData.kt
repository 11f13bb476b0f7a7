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
    @SerializedName("screen") var screen: String? = null,
    @SerializedName("screen_type") var screenType: String? = null,
    @SerializedName("mod_group_id") var modGroupId: String? = null,
    @SerializedName("content_group_type") var contentGroupType: Int? = null,
    @SerializedName("module") var module: String? = null,
    @SerializedName("content_id") var contentId: Int? = null,
    @SerializedName("position") var position: Int? = null,
    @SerializedName("content_format") var contentFormat: String? = null,
    @SerializedName("is_premium") var isPremium: Boolean? = null,
    @SerializedName("is_coin_based") var isCoinBased: Boolean? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("monetization_model") var monetizationModel: String? = null,
) : Parcelable
