package com.melvelio.aravali.gamification.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.BaseRepository
import com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse
import com.melvelio.aravali.gamification.model.Rank
import com.melvelio.aravali.network.NetworkErrorResult
import com.melvelio.aravali.network.RequestResult
import events.LeagueLeaderboardError
import events.LeagueLeaderboardEvent
import events.LeagueLeaderboardNetworkError
import events.LeagueLeaderboardZeroCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The signed-in user's league: its ranks, or why there are none; a tapped rank opens that user's profile. */
class LeagueLeaderboardViewModel : ViewModel() {
    private val repository = object : BaseRepository() {}

    val events = MutableSharedFlow<LeagueLeaderboardEvent>(replay = 1)

    fun fetchLeaderboard() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.safeApiCall({ repository.apiService.getLeagueLeaderboard() }, { RequestResult.Success(it.body()) })
            }
            val response = (result as? RequestResult.Success<*>)?.data as? LeagueLeaderboardResponse
            events.emit(
                when {
                    response != null && response.ranks.isNullOrEmpty() -> LeagueLeaderboardZeroCase()
                    response != null -> `LeagueLeaderboardViewModel$Event$LeagueLeaderboard`(response)
                    result === NetworkErrorResult -> LeagueLeaderboardNetworkError()
                    else -> LeagueLeaderboardError()
                }
            )
        }
    }

    fun openRank(rank: Rank?) {
        events.tryEmit(`LeagueLeaderboardViewModel$Event$OpenRank`(rank))
        events.resetReplayCache()
    }
}

/** The leaderboard came: its league and ranks. */
data class `LeagueLeaderboardViewModel$Event$LeagueLeaderboard`(val response: LeagueLeaderboardResponse?) : LeagueLeaderboardEvent

/** A rank was tapped: its user's profile opens. */
data class `LeagueLeaderboardViewModel$Event$OpenRank`(val rank: Rank?) : LeagueLeaderboardEvent
