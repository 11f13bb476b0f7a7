package com.melvelio.aravali.livestream.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A live cricket match's audio stream: its URL and target offset, the match and teams' names,
 * the tournament's image and the scorecard page.
 */
@Parcelize
data class CricketLiveStreamResponse(
    @SerializedName("stream_url") val streamUrl: String? = null,
    @SerializedName("stream_target_offset_ms") val streamTargetOffsetMs: Long? = null,
    @SerializedName("match_name") val matchName: String? = null,
    @SerializedName("team_a") val teamA: Team? = null,
    @SerializedName("team_b") val teamB: Team? = null,
    @SerializedName("tournament_image") val tournamentImage: String? = null,
    @SerializedName("match_data") val matchData: MatchData? = null,
    @SerializedName("score_card_url") val scoreCardUrl: String? = null,
) : Parcelable {
    @Parcelize
    data class Team(
        @SerializedName("full_name") val fullName: String? = null,
    ) : Parcelable

    @Parcelize
    data class MatchData(
        @SerializedName("id") val id: String? = null,
    ) : Parcelable
}
