package com.melvelio.aravali.gamification.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's league leaderboard.
 */
@Parcelize
class LeagueLeaderboardResponse(

    /** The league the user plays in, and its ranks from the first. */
    @SerializedName("league") var league: String? = null,

    @SerializedName("ranks") var ranks: List<Rank>? = null,

    /** How the user's last week in the league ended, until its result is seen (MasterViewModel.loadLeaderboardFor). */
    @SerializedName("zone_data") var zoneData: ZoneData? = null,
) : Parcelable {

    /**
     * How the user's week in the league ended: zoneStatus 1 promoted, 0 stayed, -1 demoted.
     */
    @Parcelize
    data class ZoneData(
        @SerializedName("zone_status") var zoneStatus: Int? = null,
        var rank: Rank? = null,
        @SerializedName("event_data") var eventData: String? = null,
        // The league the week ended in (emerald, diamond, gold, pearl, ruby, sapphire, silver) and
        // the result popup's texts.
        @SerializedName("zone_type") var zoneType: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
    ) : Parcelable
}
