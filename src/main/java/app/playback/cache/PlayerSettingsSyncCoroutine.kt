/*
 * Copies the user's playback settings into a PlayerSettings request body and sends it through the
 * repository's API service, returning that call's result.
 */
package app.playback.cache

import com.melvelio.aravali.model.requestBody.PlayerSettings
import com.melvelio.aravali.model.response.UserResponse

class PlayerSettingsSyncCoroutine(
    private val repository: PlayerSettingsRepository,
    private val settings: UserResponse.SettingsData
) {
    suspend fun sync(): Any? {
        val request = PlayerSettings(
            settings.smartPlayBack.value,
            settings.screenAwake.value,
            settings.autoPlayNextShow.value,
            settings.audioQuality.value,
            settings.currentPlaybackSpeed.value,
            settings.downloadedAudioQuality?.value ?: ""
        )
        return repository.apiService.updatePlayerSettings(request)
    }
}
