package com.melvelio.aravali.playerMedia3.ui.viewmodels

import app.player.settings.SleepTimerOption
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.UserResponse

/** What the player screen shows: the show and the episode playing, how it plays, and the load's state. */
data class PlayerUiState(
    val show: Show? = null,
    val episode: CUPart? = null,
    val episodes: List<CUPart> = emptyList(),
    val playingState: PlayingState = PlayingState(),
    val settingsData: UserResponse.SettingsData? = null,
    val isLoading: Boolean = false,
    /** The failed load's message; null when nothing failed. */
    val errorMessage: String? = null,
) {
    val isVideoEpisode: Boolean get() = episode?.content?.isVideo == true

    /** Whether the playing episode is the queue's first or last, where previous or next has nowhere to go. */
    val hasPrevious: Boolean get() = episodes.indexOfFirst { it.id == episode?.id } > 0
    val hasNext: Boolean get() = episodes.indexOfFirst { it.id == episode?.id }.let { it >= 0 && it < episodes.lastIndex }
}

/** How the player plays: playing or paused, its speed and its sleep timer. */
data class PlayingState(
    val isPlaying: Boolean = false,
    val playbackSpeed: Float = 1f,
    val sleepTimer: SleepTimerOption = SleepTimerOption.TIMER_OFF,
)
