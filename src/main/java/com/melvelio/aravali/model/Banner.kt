package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A home banner; itemType picks its layout (generic_image_banner, radio_banner, banner_renewal ...).
 * A content list's banners (ContentListFetchLambda) read the show each stands for through the get
 * and is functions.
 */
@Parcelize
data class Banner(
    @SerializedName("item_type") var itemType: String? = null,
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("item_id") private val itemId: Int? = null,
    @SerializedName("slug") private val slug: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("labels") private val labels: List<String>? = null,
    @SerializedName("is_premium") private val isPremium: Boolean? = null,
    @SerializedName("is_coin_based") private val isCoinedBased: Boolean? = null,
    @SerializedName("content_source") private val contentSource: String? = null,
    @SerializedName("monetization_type") private val monetizationType: String? = null,
) : Parcelable {
    fun getId() = id
    fun getItemId() = itemId
    fun getSlug() = slug
    fun getDescription() = description
    fun getLabels() = labels
    fun isPremium() = isPremium
    fun isCoinedBased() = isCoinedBased
    fun getContentSource() = contentSource
    fun getMonetizationType() = monetizationType
}
