package com.melvelio.aravali.playerMedia3.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insight.PlayerUiEvent
import app.playback.cache.Media3PlayerRepo
import app.playback.cache.PlayerSettingsRepository
import appdata.AppDataManager
import app.player.settings.SleepTimerOption
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.model.response.UserResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.playerMedia3.ui.models.ChangePlaybackSpeed
import com.melvelio.aravali.playerMedia3.ui.models.Next
import com.melvelio.aravali.playerMedia3.ui.models.PlayPause
import com.melvelio.aravali.playerMedia3.ui.models.Previous
import com.melvelio.aravali.playerMedia3.ui.models.SeekBack10Secs
import com.melvelio.aravali.playerMedia3.ui.models.SeekForward10Secs
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.ShowRepository

/**
 * The player screen's state and controls. The show's episodes come from the server (its first
 * page); the episode asked for, or else the show's first, is queued in the player repository,
 * whose playing episode, playing state, speed and sleep timer the screen follows.
 */
class PlayerViewModelMedia3(
    private val media3PlayerRepo: Media3PlayerRepo,
    private val showId: Int?,
    private val episodeId: Int?,
) : ViewModel() {

    private val load = MutableStateFlow(PlayerUiState(isLoading = showId != null))

    /** The user's player settings, as the master config brought them and the settings sheet changed them. */
    private val settings = MutableStateFlow(AppDataManager.getSettingsData())

    val uiState: StateFlow<PlayerUiState> = combine(
        load, media3PlayerRepo.nowPlayingFlow, media3PlayerRepo.episodes,
        combine(media3PlayerRepo.isPlayingFlow, media3PlayerRepo.playbackSpeedFlow, media3PlayerRepo.sleepTimerFlow, ::PlayingState),
        settings,
    ) { loaded, playing, queue, playingState, settingsData ->
        loaded.copy(
            show = playing?.show ?: loaded.show,
            episode = playing,
            episodes = queue,
            playingState = playingState,
            settingsData = settingsData,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, load.value)

    init {
        loadEpisodes()
    }

    /**
     * Loads the show's episodes and plays the one asked for. Without a show the screen shows what
     * the player holds already.
     */
    fun loadEpisodes() {
        val id = showId ?: return
        load.value = load.value.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            val result = ShowRepository(null, id).getShowFlow(id).last()
            val response = (result as? RequestResult.Success<EpisodesForShowResponse?>)?.data
            val show = response?.show
            val episodes = response?.episodes.orEmpty()
            val episode = episodes.firstOrNull { it.id == episodeId } ?: episodes.firstOrNull()
            if (show == null || episode == null) {
                load.value = load.value.copy(isLoading = false, errorMessage = (result as? RequestResult.ApiError)?.message ?: "")
                return@launch
            }
            episodes.forEach { if (it.show == null) it.show = show }
            load.value = load.value.copy(isLoading = false, show = show)
            if (media3PlayerRepo.nowPlayingFlow.value?.id != episode.id) media3PlayerRepo.play(show, episodes, episode)
        }
    }

    /** The screen's controls. */
    fun onEvent(event: PlayerUiEvent) {
        when (event) {
            is PlayPause -> media3PlayerRepo.playPause()
            is Next -> media3PlayerRepo.skipToNext()
            is Previous -> media3PlayerRepo.skipToPrevious()
            is SeekForward10Secs -> media3PlayerRepo.seekBy(SEEK_STEP_MS)
            is SeekBack10Secs -> media3PlayerRepo.seekBy(-SEEK_STEP_MS)
            is ChangePlaybackSpeed -> media3PlayerRepo.setPlaybackSpeed(event.playbackSpeed)
        }
    }

    fun setSleepTimer(option: SleepTimerOption) = media3PlayerRepo.setSleepTimer(option)

    /** The settings sheet's change: kept on the device and sent to the user's account. */
    fun updateSettingsData(settingsData: UserResponse.SettingsData) {
        settings.value = settingsData
        AppDataManager.saveSettingsData(settingsData)
        viewModelScope.launch { PlayerSettingsRepository(media3PlayerRepo).updateSettings(settingsData) }
    }

    companion object {
        private const val SEEK_STEP_MS = 10_000L
    }
}
