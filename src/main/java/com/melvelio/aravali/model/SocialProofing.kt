package com.melvelio.aravali.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** What listeners say of a show: its pinned review. */
@Parcelize
data class SocialProofing(
    var review: SocialProofingReview? = null,
) : Parcelable

/** A listener's review pinned on a show page. */
@Parcelize
data class SocialProofingReview(
    @SerializedName("pinned_review_rating") var pinnedReviewRating: String? = null,
) : Parcelable
