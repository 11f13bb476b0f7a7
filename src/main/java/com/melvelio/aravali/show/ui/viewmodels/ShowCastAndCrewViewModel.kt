package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import showdata.ShowRepository
import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.model.User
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

    /**
     * Nested here, so it is a different type from the top-level OpenShow event.
     */
    data class OpenShow(val showViewState: ShowViewState) : ShowCastAndCrewEvent()
    data class FollowUser(val user: User, val isSuccessful: Boolean) : ShowCastAndCrewEvent()
    data class UnfollowUser(val user: User, val isSuccessful: Boolean) : ShowCastAndCrewEvent()
    data class OpenProfile(val userId: Int?) : ShowCastAndCrewEvent()
    data class FollowButtonClicked(val dataItem: DataItem) : ShowCastAndCrewEvent()
}
