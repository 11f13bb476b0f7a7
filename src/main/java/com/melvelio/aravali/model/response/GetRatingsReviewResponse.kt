/*
 * Models a ratings-and-reviews reply parsed with Gson: a nullable list of reviews read from the
 * JSON key raw_data, plus nullable reward title and description text. Every type is Parcelable
 * through kotlinx.parcelize, so the parsed object can be written to a Parcel whole, with its
 * nested types.
 */
package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetRatingsReviewResponse(
    @SerializedName("raw_data")
    val reviews: List<Review>?,
    @SerializedName("review_reward_comm")
    val reviewRewardData: ReviewRewardData?
) : Parcelable {

    @Parcelize
    data class ReviewRewardData(
        val title: String?,
        val description: String?
    ) : Parcelable

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson then keeps these
     * defaults for keys the JSON omits, while an explicit JSON null still gives null.
     */
    @Parcelize
    data class Review(
        @SerializedName("id")
        val id: Int? = 0,
        @SerializedName(value = "voice_quality_rating")
        val voiceQualityRating: Int? = 0,
        @SerializedName("story_rating")
        val storyRating: Int? = 0,
        @SerializedName("sound_effects_rating")
        val soundEffectsRating: Int? = 0,
        @SerializedName("overall_rating")
        val overallRating: Float? = 0f,
        @SerializedName("review")
        val review: String? = null,
        @SerializedName("n_replies")
        val nReplies: Int? = 0,
        @SerializedName("created_on")
        val createdOn: String? = null,
        @SerializedName("is_active")
        val isActive: Boolean? = false,
        @SerializedName("profile")
        val profile: User? = null,
        @SerializedName(value = "reactions")
        val reactions: Reactions? = null,
        @SerializedName("is_liked")
        var isUpvoted: Boolean? = false,
        @SerializedName("header")
        var header: String? = null,
        @SerializedName("is_brand_ambassador")
        var fromBranding: Boolean? = null,
    ) : Parcelable {

        /**
         * upvotes is a var, like isUpvoted, header and fromBranding above, so it can change in
         * place; being constructor properties, such changes also alter equals and hashCode.
         */
        @Parcelize
        data class Reactions(
            @SerializedName("n_likes")
            var upvotes: Int?
        ) : Parcelable
    }
}
