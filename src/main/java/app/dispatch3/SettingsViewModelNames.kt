package app.dispatch3

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.player.settings.AudioQuality
import appdata.AppDataManager
import base.BaseRepository
import com.melvelio.aravali.model.response.UserResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/** What the settings screen (SettingsFragment, SettingsFragmentAction) asks of its view model. */
private object SettingsRepository : BaseRepository()

/** Logs a failed save; the settings stay as the device keeps them. */
val SettingsViewModel.exceptionHandler: CoroutineExceptionHandler
    get() = CoroutineExceptionHandler { _, error -> Log.w("SettingsViewModel", "saving the settings failed", error) }

/** Sends [settings] to the server and keeps the settings it answers with while [settings] are still the latest on the device. */
suspend fun SettingsViewModel.saveSettings(settings: UserResponse.SettingsData?) {
    settings ?: return
    val saved = SettingsRepository.safeApiCall({ SettingsRepository.apiService.updateUserSettings(settings) }, { it.body()?.settingsData })
    (saved as? UserResponse.SettingsData)?.takeIf { AppDataManager.getSettingsData() == settings }?.let { AppDataManager.saveSettingsData(it) }
}

/** Keeps [settings] on the device and saves them to the server. */
fun SettingsViewModel.updateSettings(settings: UserResponse.SettingsData) {
    AppDataManager.saveSettingsData(settings)
    viewModelScope.launch(NonCancellable + Dispatchers.IO + exceptionHandler) { saveSettings(settings) }
}

/** Chooses the streaming [quality]. */
fun SettingsViewModel.setAudioQuality(quality: AudioQuality) {
    val settings = AppDataManager.getSettingsData() ?: return
    updateSettings(settings.copy(audioQuality = UserResponse.SettingsData.AudioQuality(quality.qualityName)))
}
