package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.User
import kotlinx.parcelize.Parcelize

/** The replies to one review; a posted reply comes back alone as a [ReviewReply]. */
@Parcelize
data class GetReviewReplyResponse(
    @SerializedName("replies") val replies: List<ReviewReply>?,
) : Parcelable {

    @Parcelize
    data class ReviewReply(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("reply") val reply: String? = null,
        @SerializedName("created_on") val createdOn: String? = null,
        @SerializedName("profile") val profile: User? = null,
    ) : Parcelable
}
