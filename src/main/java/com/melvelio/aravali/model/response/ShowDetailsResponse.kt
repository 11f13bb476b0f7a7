/*
 * Gson builds these objects from a show-details JSON payload. @Parcelize then lets the whole
 * result, including the nested sections and the alacarte info, be written to and restored from an
 * Android Parcel.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.coins.data.responses.Pack
import com.melvelio.aravali.model.Credits
import com.melvelio.aravali.model.Show
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowDetailsResponse(
    @SerializedName("hashtags") val hashtags: HashtagResponse? = null,
    @SerializedName("more-from-author") val moreLikeThis: ShowSectionResponse? = null,
    @SerializedName("recommended-for-you") val recommendations: ShowSectionResponse? = null,
    @SerializedName("multilingual-show-list") val otherLanguageShowList: ShowSectionResponse? = null,
    @SerializedName("credits") val credits: Credits?,
    @SerializedName("chatbots") val chatbotsList: MutableList<ChatbotResponse>? = null,
    @SerializedName("show") val show: Show? = null,
    @SerializedName("premium_alacarte_info") val premiumAlacarteInfo: PremiumAlacarteInfo? = null,
): Parcelable {
    /**
     * The nested type must also be Parcelable so the outer parcelized class can write its
     * premiumAlacarteInfo property.
     */
    @Parcelize
    data class PremiumAlacarteInfo(
        val message: String? = null,
        val pack: Pack? = null,
    ) : Parcelable
}
