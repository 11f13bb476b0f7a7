package com.melvelio.aravali.gamification.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A user's place on a leaderboard (rank, with nPoints points); id is the user's id.
 */
@Parcelize
data class Rank(
    var id: Int? = null,
    @SerializedName("weekly_id") var weeklyId: Int? = null,
    @SerializedName("profile_image") var profileImage: String? = null,
    var rank: Int? = null,
    var name: String? = null,
    @SerializedName("n_points") var nPoints: Int? = null,
) : Parcelable
