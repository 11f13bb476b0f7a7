package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import showdata.ShowRepository
import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.network.RequestResult
import showui.ShowCastAndCrewEvent
import showstate.CastAndCrewEvents
import showstate.ShowViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ShowCastAndCrewViewModel(private val showRepository: ShowRepository) : ViewModel() {

    private val castAndCrewEvents: CastAndCrewEvents = CastAndCrewEvents()

    /**
     * Null until the first state is published, so collectors must handle the empty case.
     */
    private val mutableState = MutableStateFlow<ShowState?>(null)

    val state: StateFlow<ShowState?> = mutableState

    /**
     * Buffered channel read through receiveAsFlow: each event reaches one collector once and is
     * never replayed.
     */
    private val eventChannel = Channel<ShowCastAndCrewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
        }
    }

    /** Loads the show's credits into [state]: a state without a show when the load failed. */
    fun loadCredits() {
        mutableState.value = null
        viewModelScope.launch {
            val details = (showRepository.fetchShowDetails() as? RequestResult.Success<*>)?.data as ShowDetailsResponse?
            mutableState.value = ShowState(details?.show, details?.credits?.items.orEmpty())
        }
    }

    /** A tap on a person's follow button. */
    fun onFollowClicked(dataItem: DataItem) {
        eventChannel.trySend(castAndCrewEvents.followClicked(dataItem))
    }

    /** A tap on a person: their profile. */
    fun onPersonClicked(dataItem: DataItem) {
        eventChannel.trySend(castAndCrewEvents.personClicked(dataItem))
    }

    /**
     * Follows or unfollows (as [user]'s followed state asks) the person of [dataItem] on the server;
     * the state shows the new follow once the server took it, and the screen hears how it went.
     */
    suspend fun updateFollowStatus(dataItem: DataItem, user: User) {
        val isSuccessful = showRepository.followOrUnfollow(dataItem)
        if (isSuccessful) {
            mutableState.value = mutableState.value?.let { state ->
                state.copy(credits = state.credits.map { if (it.id == dataItem.id) it.copy(isFollowed = user.isFollowed == true) else it })
            }
        }
        eventChannel.send(if (user.isFollowed == true) FollowUser(user, isSuccessful) else UnfollowUser(user, isSuccessful))
    }

    /** A show's cast and crew as their screen draws them: no show when the load failed. */
    data class ShowState(val show: Show?, val credits: List<DataItem>)

    /**
     * Nested here, so it is a different type from the top-level OpenShow event.
     */
    data class OpenShow(val showViewState: ShowViewState) : ShowCastAndCrewEvent()
    data class FollowUser(val user: User, val isSuccessful: Boolean) : ShowCastAndCrewEvent()
    data class UnfollowUser(val user: User, val isSuccessful: Boolean) : ShowCastAndCrewEvent()
    data class OpenProfile(val userId: Int?) : ShowCastAndCrewEvent()
    data class FollowButtonClicked(val dataItem: DataItem) : ShowCastAndCrewEvent()
}
