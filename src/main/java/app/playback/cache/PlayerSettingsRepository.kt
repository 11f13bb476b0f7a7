/*
 * Sends a user's settings to the API on the IO dispatcher through the base class's safeApiCall and
 * returns the response unchanged. The package's extension functions, such as the delete-account
 * OTP call, use this repository's apiService.
 */
package app.playback.cache

import base.BaseRepository
import database.AppComponentProvider
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.model.response.UserResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PlayerSettingsRepository(
    media3PlayerRepo: Media3PlayerRepo
) : BaseRepository(), SettingsRepository {
    private val preferences by lazy { HashMap<String, Any?>() }

    init {
        AppComponentProvider.getDatabase(KukuFMApplication.getInstance())
        CoroutineScope(Job() + Dispatchers.Main)
    }

    /**
     * Runs on Dispatchers.IO, so callers on the main thread suspend here instead of blocking
     * during the network call.
     */
    suspend fun updateSettings(data: UserResponse.SettingsData) = withContext(
        Dispatchers.IO
    ) {
        safeApiCall({
            apiService.updateUserSettings(data)
        }, { it })
    }
}
