/*
 * Routes each settings-screen callback to one action, chosen by the fixed branch number given at
 * construction. Clicks and toggles go to static handlers on SettingsFragment. Settings objects go
 * to the view model. An audio-quality choice is logged to analytics, stored in the view model and
 * then applied by the fragment. A download-quality choice updates the locally cached user settings
 * first and is then saved in the background.
 */
package com.melvelio.aravali.views.fragments

import analytics.Analytics
import android.view.View
import androidx.lifecycle.viewModelScope
import com.melvelio.aravali.model.response.UserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import app.player.settings.AudioQuality
import app.player.settings.DownloadQuality
import storage.AppDataManager
import analytics.addProperty
import analytics.event
import app.dispatch3.exceptionHandler
import app.dispatch3.saveSettings
import app.dispatch3.setAudioQuality
import app.dispatch3.updateSettings
import appdata.getUserSettings
import appdata.setUserSettings

/**
 * The argument must have the type its branch expects, such as View, Boolean, SettingsData or a
 * quality enum, or the cast throws ClassCastException.
 */
class SettingsFragmentAction(
    val fragment: SettingsFragment,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            // Only this branch and branch 1 pass on their handler's return value; every other
            // branch returns Unit.
            0 -> SettingsFragment.onSettingsViewClicked(fragment, p1 as View)
            1 -> SettingsFragment.onToggleChanged(fragment, p1 as Boolean)
            2 -> {
                fragment.viewModel.updateSettings(p1 as UserResponse.SettingsData)
                Unit
            }
            3 -> {
                val selectedQuality = p1 as AudioQuality
                // The analytics event is sent before any state changes, so it is logged even if
                // setting the quality later fails.
                val event = Analytics.event("audio_quality_selected_settings")
                event.addProperty(selectedQuality.alternateName, "audio_quality")
                event.send()
                fragment.viewModel.setAudioQuality(selectedQuality)
                // This runs after setAudioQuality, so the fragment switches only once the view
                // model already holds the new choice.
                fragment.switchAudioQuality()
                Unit
            }
            4 -> {
                val quality = p1 as DownloadQuality
                val viewModel = fragment.viewModel
                val settings = AppDataManager.getUserSettings()
                // Store the chosen download quality locally, then persist it in the background
                val updatedSettings = if (settings != null) {
                    val downloadedAudioQuality = settings.downloadedAudioQuality
                    // Every other field is copied unchanged; if downloadedAudioQuality is null it
                    // stays null and the chosen quality is not recorded.
                    settings.copy(
                        downloadedAudioQuality = downloadedAudioQuality?.copy(selectedValue = quality.name)
                    )
                } else {
                    null
                }
                // The cache is written at once, on the calling thread, so later reads see the new
                // value while the save is still running.
                AppDataManager.setUserSettings(updatedSettings)
                // NonCancellable keeps the save running even if viewModelScope is cancelled; it
                // runs on the IO dispatcher, and failures go to exceptionHandler.
                viewModel.viewModelScope.launch(NonCancellable + Dispatchers.IO + viewModel.exceptionHandler) {
                    viewModel.saveSettings(updatedSettings)
                }
                Unit
            }
            5 -> {
                fragment.viewModel.updateSettings(p1 as UserResponse.SettingsData)
                Unit
            }
            else -> {
                val selectedQuality = p1 as AudioQuality
                val event = Analytics.event("audio_quality_selected_settings")
                event.addProperty(selectedQuality.alternateName, "audio_quality")
                event.send()
                fragment.viewModel.setAudioQuality(selectedQuality)
                fragment.switchAudioQuality()
                Unit
            }
        }
    }
}
