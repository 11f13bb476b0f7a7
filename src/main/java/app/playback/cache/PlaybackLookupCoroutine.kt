package app.playback.cache

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult

class PlaybackLookupCoroutine(
    private val showId: Int?,
    private val repository: Media3PlayerRepo,
    private val params: HashMap<String, Any>,
    private val lookupKey: String?
) {
    // Falls back to the lookup key when there is no show id or it gives no result.
    suspend fun lookup(): RequestResult<*>? {
        val id = showId
        return (if (id != null) {
            // The same params map goes to both requests.
            BaseRepository.safeApiCall(
                repository, PlaybackLookupRequest(
                    repository,
                    id,
                    params,
                    null
                ), TimerTaskState(2)
            )
        } else null) ?: (if (lookupKey != null) {
            // With neither an id nor a lookupKey, no request is made and null is returned.
            BaseRepository.safeApiCall(
                repository, LookupKeyRequest(repository, lookupKey, params, null),
                TimerTaskState(3)
            )
        } else null)
    }
}
