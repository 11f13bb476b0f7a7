package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The premium tab's home: whether more pages follow and its items. Field types and order are
 * those its parcel creators read (PremiumHomeResponseCreator, PremiumHomeItemCreator,
 * TitleLanguageCreator), which parcelize now generates.
 */
@Parcelize
data class PremiumHomeResponse(
    @SerializedName("has_more") val hasMore: Boolean? = null,
    @SerializedName("items") val items: List<Item>? = null,
) : Parcelable {

    @Parcelize
    data class Item(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("is_premium") val isPremium: Boolean? = null,
        @SerializedName("n_episodes") val nEpisodes: Int? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("uri") val uri: String? = null,
        @SerializedName("title_language") val titleLanguage: TitleLanguage? = null,
        @SerializedName("premium_units") val premiumUnits: List<PremiumUnit>? = null,
        @SerializedName("cta_text") val ctaText: String? = null,
        @SerializedName("labels") val labels: List<String>? = null,
    ) : Parcelable {

        @Parcelize
        data class TitleLanguage(
            @SerializedName("title") val title: String? = null,
            @SerializedName("language") val language: String? = null,
        ) : Parcelable

        @Parcelize
        data class PremiumUnit(
            @SerializedName("title") val title: String? = null,
            @SerializedName("image") val image: String? = null,
        ) : Parcelable
    }
}
