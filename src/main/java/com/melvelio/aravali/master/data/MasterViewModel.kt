package com.melvelio.aravali.master.data

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.NetworkErrorResult
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** The master screen's state: the master config fetch and the user it brought. */
class MasterViewModel(val repository: MasterRepository) : ViewModel() {

    /** Events for the master screen, each received once through [eventFlow]. */
    val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /** The calendar event ids the server asks to delete; an empty list after a failed fetch. */
    val calendarDeleteEvents = MutableStateFlow<List<Long>?>(null)

    /** The user response of the last master config. */
    val userResponse = MutableStateFlow<UserResponse?>(null)

    fun updateUserResponse(userResponse: UserResponse) {
        this.userResponse.value = userResponse
    }

    /**
     * Fetches the master config and sends its outcome on [eventChannel]: a success with no data
     * counts as a failure, and only a network error is marked as one.
     */
    fun fetchMasterConfig(eventId: String?) {
        viewModelScope.launch {
            val result = repository.fetchMasterConfig(eventId)
            val masterConfig = (result as? RequestResult.Success<*>)?.data as? MasterConfig
            if (masterConfig == null) {
                calendarDeleteEvents.value = emptyList()
                // The server refusing the user's session (401) is an authentication failure, not the config's.
                if ((result as? RequestResult.ApiError)?.code == 401) eventChannel.send(Event.UserAuthenticationFailure)
                else eventChannel.send(Event.MasterConfigFailure(isNetworkError = result is NetworkErrorResult))
                return@launch
            }
            eventChannel.send(Event.MasterConfigSuccess(masterConfig))
            val deleteEventsFromCalendar = masterConfig.userResponse?.deleteEventsFromCalendar
            calendarDeleteEvents.value = deleteEventsFromCalendar
            Timber.tag("calendar").d("del eventId $deleteEventsFromCalendar")
        }
    }

    /** Counts the silent coin popups the user has seen (ShowSilentCoinNotifPopup). */
    fun increaseReactivationSilentPopupViewedCount() =
        prefs.PrefsStore.putInt("reactivation_silent_popup_viewed_count", prefs.PrefsStore.getInt("reactivation_silent_popup_viewed_count", 0) + 1)

    /** Fetches the partnership [link] names; one found comes back as PartnershipSuccess, a failure is only logged. */
    fun fetchPartnershipData(link: String) {
        viewModelScope.launch {
            val result = repository.fetchPartnershipData(link)
            val data = (result as? RequestResult.Success<*>)?.data as? com.melvelio.aravali.model.response.PartnershipData
            if (data == null) Timber.w("No partnership for %s", link) else eventChannel.send(Event.PartnershipSuccess(data))
        }
    }

    /** Keeps the user's ([userId]) rank, K-points and goals on the device (UserActivityStore); a failure is only logged. */
    fun syncUserActivity(userId: Int) {
        viewModelScope.launch {
            val stats = (repository.fetchActivityStats() as? RequestResult.Success<*>)?.data as? com.melvelio.aravali.gamification.model.ActivityStatsResponse
            if (stats == null) Timber.w("No activity stats for user %d", userId)
            else gamification.UserActivityStore.saveActivityStats(com.melvelio.aravali.KukuFMApplication.getInstance(), stats)
        }
    }

    /** Keeps the league the user plays in on the device (UserActivityStore.leagueKey). */
    fun refreshLeaderboard() {
        viewModelScope.launch {
            val league = ((repository.fetchLeagueLeaderboard() as? RequestResult.Success<*>)?.data as? com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse)?.league ?: return@launch
            gamification.UserActivityStore.getUserActivityPreferences(com.melvelio.aravali.KukuFMApplication.getInstance())
                .edit { it[gamification.UserActivityStore.leagueKey] = league }
        }
    }

    /** Loads the league's leaderboard for the result of the week that ended; one not yet seen comes back as LeagueResult. */
    fun loadLeaderboardFor() {
        viewModelScope.launch {
            val board = (repository.fetchLeagueLeaderboard() as? RequestResult.Success<*>)?.data as? com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse
            board?.zoneData?.let { eventChannel.send(Event.LeagueResult(it)) }
        }
    }

    sealed class Event {
        data class LeagueResult(val zoneData: com.melvelio.aravali.gamification.model.LeagueLeaderboardResponse.ZoneData) : Event()
        data class PartnershipSuccess(val data: com.melvelio.aravali.model.response.PartnershipData) : Event()
        data class MasterConfigSuccess(val masterConfig: MasterConfig) : Event()
        data class MasterConfigFailure(val isNetworkError: Boolean = false) : Event()
        data object UserAuthenticationFailure : Event()
    }
}
