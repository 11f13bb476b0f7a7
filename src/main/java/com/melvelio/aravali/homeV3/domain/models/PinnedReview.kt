package com.melvelio.aravali.homeV3.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The review pinned on a home feed show: its text and who wrote it (app.parcel's creator 15). */
@Parcelize
data class PinnedReview(
    @SerializedName("review") val review: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_avatar") val userAvatar: String?
) : Parcelable
