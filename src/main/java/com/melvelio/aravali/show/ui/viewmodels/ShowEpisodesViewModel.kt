/*
 * Holds the state for a show's episode screen as a Hilt-injected ViewModel. When mutableUiState is
 * set to a non-null value, uiState switches to that value's repository stream. That stream runs on
 * the IO dispatcher and is shared in viewModelScope from its first collector onward. Construction
 * starts a page fetch and subscribes to the EventBus, so user is re-read on each EventPayload;
 * onCleared disposes that subscription. Outgoing events pass through a buffered channel that is
 * exposed as a flow, and each event reaches one collector.
 */
package com.melvelio.aravali.show.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events2.EventBus
import app.events2.EventPayload
import app.playback.cache.Media3PlayerRepo
import com.melvelio.aravali.model.User
import com.melvelio.aravali.playerMedia3.ui.models.PlaybackState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import manager.AppDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import channel.EventChannel
import disposable.DisposableBag
import data.ShowRepository
import data.VipConverters
import event.UiEvent
import Km.b

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class ShowEpisodesViewModel @Inject constructor(
    val showRepository: ShowRepository,
    media3PlayerRepo: Media3PlayerRepo,
) : ViewModel() {


    val disposables = DisposableBag()
    var user: User = AppDataManager.getUser()
    val eventChannel = EventChannel()
    val mutableUiState = MutableStateFlow<ShowEpisodesUiState?>(null)
    val selectedSeason = MutableStateFlow(0)
    /**
     * Sends suspend only when the buffer is full. Because receiveAsFlow is used, each event is
     * delivered to a single collector rather than broadcast.
     */
    val eventsChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventsChannel.receiveAsFlow()
    val downloadState = MutableStateFlow("download")
    val playerPlaybackState = media3PlayerRepo.playbackState
    val playbackState = MutableStateFlow(PlaybackState())
    val selectedPage = MutableStateFlow(0)
    val uiState =
        mutableUiState.flatMapLatest {
            // A null state yields an empty flow, so uiState keeps its last value, which starts as
            // null. flatMapLatest cancels the previous stream whenever mutableUiState changes.
            showRepository.getShowUiStream(it ?: return@flatMapLatest emptyFlow())
        }.filterNotNull()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    val pageIndex = 1
    /**
     * Read once at construction. The cast throws if the pair's first value is not a Boolean.
     */
    val hasMore = AppDataManager.getStatusPair().first as Boolean
    val pageCount: Int = VipConverters.pageCount
    init {
        viewModelScope.launch {
            showRepository.fetchPage()
        }
        EventBus
            .eventsOfType(EventPayload::class.java)
            .observeOn(b.a())
            .subscribe {
                // Refreshes the cached user on every EventPayload, observed on b.a().
                user = AppDataManager.getUser()
            }
            .let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes the EventBus subscription so it does not outlive the ViewModel.
        disposables.dispose()
        super.onCleared()

    }
}
