package com.melvelio.aravali.playerMedia3.ui

import android.view.View
import android.view.WindowManager
import app.media.player.SettingsDataHandler
import com.melvelio.aravali.model.response.UserResponse.SettingsData
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.player.settings.SleepTimerOption
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.ActivityPlayerBinding
import com.melvelio.aravali.playerMedia3.ui.models.ChangePlaybackSpeed
import com.melvelio.aravali.playerMedia3.ui.models.Next
import com.melvelio.aravali.playerMedia3.ui.models.PlayPause
import com.melvelio.aravali.playerMedia3.ui.models.Previous
import com.melvelio.aravali.playerMedia3.ui.models.SeekBack10Secs
import com.melvelio.aravali.playerMedia3.ui.models.SeekForward10Secs
import com.melvelio.aravali.playerMedia3.ui.viewmodels.PlayerUiState
import kotlinx.coroutines.launch

/**
 * The player screen's views, shared by PlayerActivity and ReelsActivity: the show and episode
 * playing, play / pause, seek, next and previous, the playback speed and the sleep timer, and the
 * load's loader and error with its retry. [source] names the screen in the control events.
 * [onState] takes each state after the views show it; without it the views keep the screen awake
 * themselves.
 */
class PlayerScreenViews(
    private val activity: AppCompatActivity,
    private val binding: ActivityPlayerBinding,
    private val viewModel: PlayerViewModelMedia3,
    private val source: String,
    private val onState: ((PlayerUiState) -> Unit)? = null,
) {
    fun bind(onClose: () -> Unit) {
        binding.btnClose.setOnClickListener { onClose() }
        binding.btnPlayPause.setOnClickListener { viewModel.onEvent(PlayPause(source)) }
        binding.btnNext.setOnClickListener { viewModel.onEvent(Next(source)) }
        binding.btnPrevious.setOnClickListener { viewModel.onEvent(Previous(source)) }
        binding.btnSeekForward.setOnClickListener { viewModel.onEvent(SeekForward10Secs(source)) }
        binding.btnSeekBack.setOnClickListener { viewModel.onEvent(SeekBack10Secs(source)) }
        binding.btnSpeed.setOnClickListener { chooseSpeed() }
        binding.btnSleepTimer.setOnClickListener { chooseSleepTimer() }
        binding.btnSettings.setOnClickListener { chooseSettings() }
        binding.btnRetry.setOnClickListener { viewModel.loadEpisodes() }
        activity.lifecycleScope.launch { viewModel.uiState.collect(::show) }
    }

    private fun show(state: PlayerUiState) {
        binding.loader.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (state.errorMessage != null) View.VISIBLE else View.GONE
        binding.playerContent.visibility = if (state.isLoading || state.errorMessage != null) View.INVISIBLE else View.VISIBLE
        binding.tvShowTitle.text = state.show?.title
        binding.tvEpisodeTitle.text = state.episode?.title
        binding.btnPlayPause.setText(if (state.playingState.isPlaying) R.string.player_pause else R.string.player_play)
        binding.btnNext.isEnabled = state.hasNext
        binding.btnPrevious.isEnabled = state.hasPrevious
        binding.btnSpeed.text = activity.getString(R.string.player_speed, state.playingState.playbackSpeed.toString())
        binding.btnSleepTimer.text = state.playingState.sleepTimer.titleEn
        if (onState != null) return onState.invoke(state)
        // A video keeps the screen on, and so does an audio episode when the settings ask for it.
        if (state.isVideoEpisode || state.settingsData?.screenAwake?.value == true) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /** The settings sheet's three switches: smart playback, keeping the screen awake, playing the next show. */
    private fun chooseSettings() {
        val current = viewModel.uiState.value.settingsData ?: SettingsData(
            SettingsData.SmartPlayBack(), SettingsData.ScreenAwake(), SettingsData.AutoPlayNextShow(),
            SettingsData.AudioQuality(), SettingsData.CurrentPlaybackSpeed(),
        )
        val checked = booleanArrayOf(current.smartPlayBack.value, current.screenAwake.value, current.autoPlayNextShow.value)
        val onChange = SettingsDataHandler(viewModel)
        AlertDialog.Builder(activity)
            .setMultiChoiceItems(R.array.player_settings, checked) { _, which, isChecked ->
                val settings = viewModel.uiState.value.settingsData ?: current
                onChange(
                    when (which) {
                        0 -> settings.copy(smartPlayBack = SettingsData.SmartPlayBack(isChecked))
                        1 -> settings.copy(screenAwake = SettingsData.ScreenAwake(isChecked))
                        else -> settings.copy(autoPlayNextShow = SettingsData.AutoPlayNextShow(isChecked))
                    }
                )
            }
            .show()
    }

    /** Speeds from 0.5x to 2x in steps of 0.1x. */
    private fun chooseSpeed() {
        val speeds = (5..20).map { it / 10f }
        AlertDialog.Builder(activity)
            .setTitle(R.string.playback_speed)
            .setItems(speeds.map { activity.getString(R.string.player_speed, it.toString()) }.toTypedArray()) { _, which ->
                viewModel.onEvent(ChangePlaybackSpeed(speeds[which]))
            }
            .show()
    }

    private fun chooseSleepTimer() {
        val options = SleepTimerOption.values()
        AlertDialog.Builder(activity)
            .setItems(options.map { it.titleEn }.toTypedArray()) { _, which -> viewModel.setSleepTimer(options[which]) }
            .show()
    }
}
