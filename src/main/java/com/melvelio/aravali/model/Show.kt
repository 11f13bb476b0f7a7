package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.response.PhysicalBookData
import com.melvelio.aravali.show.data.RenewalNudge
import kotlinx.parcelize.Parcelize

/**
 * A show (a series of episodes, CUPart) as the API returns it.
 */
@Parcelize
data class Show(
    var id: Int? = null,
    var slug: String? = null,
    var title: String? = null,
    var url: String? = null,
    var image: String? = null,
    @SerializedName("image_sizes") var imageSizes: ImageSize? = null,
    var description: String? = null,
    var index: Int = 0,
    @SerializedName("resume_episode") var resumeEpisode: CUPart? = null,
    @SerializedName("n_episodes") var nEpisodes: Int = 0,
    @SerializedName("sticker_text") var stickerText: String? = null,
    var genres: List<String>? = null,
    @SerializedName("show_label_info") var showLabelInfo: ShowLabelInfo? = null,
    @SerializedName("is_vip") var isVip: Boolean = false,
    @SerializedName("monetization_type") var monetizationType: String? = null,
    @SerializedName("is_reel") var isReel: Boolean = false,
    @SerializedName("other_images") var otherImages: OtherImages? = null,
    @SerializedName("is_coin_based") var isCoinedBased: Boolean = false,
    @SerializedName("is_coin_premium") var isCoinPremium: Boolean? = null,
    @SerializedName("is_premium") var isPremium: Boolean? = null,
    @SerializedName("is_radio") var isRadio: Boolean? = null,
    @SerializedName("is_reverse_order") var isReverseOrder: Boolean? = null,
    @SerializedName("can_download_all") var canDownloadAll: Boolean? = null,
    @SerializedName("content_source") var contentSource: String? = null,
    @SerializedName("content_type") var contentType: ContentType? = null,
    @SerializedName("paywall_image") var paywallImage: String? = null,
    @SerializedName("show_chatbot_url") var showChatBotUrl: String? = null,
    @SerializedName("home_feed_slug") var homeFeedSlug: String? = null,
    @SerializedName("show_slug") var showSlug: String? = null,
    @SerializedName("available_languages") var availableLanguages: List<AvailableLanguagesItem>? = null,
    @SerializedName("episode_update_frequency_text") var episodeUpdateFrequencyText: String? = null,
    @SerializedName("completion_status") var completionStatus: Int? = null,
    @SerializedName("renewal_nudge") var renewalNudge: RenewalNudge? = null,
    @SerializedName("physical_book_data") var physicalBookData: PhysicalBookData? = null,
    @SerializedName("media_size") var mediaSize: Long? = null,
    @SerializedName("social_proofing") var socialProofing: SocialProofing? = null,
) : Parcelable
