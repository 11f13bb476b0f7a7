package app.playback.cache

import network.ApiResult

class PlaybackLookupCoroutine(
    private val showId: Int?,
    private val repository: Media3PlayerRepo,
    private val params: HashMap<String, Any>,
    private val lookupKey: String?
) {
    // Falls back to the lookup key when there is no show id or it gives no result.
    suspend fun lookup(): ApiResult? {
        val id = showId
        return (if (id != null) {
            // The same params map goes to both requests.
            repository.safeApiCall(
                PlaybackLookupRequest(
                    repository,
                    id,
                    params,
                    null
                ), TimerTaskState(2)
            )
        } else null) ?: (if (lookupKey != null) {
            // With neither an id nor a lookupKey, no request is made and null is returned.
            repository.safeApiCall(
                LookupKeyRequest(repository, lookupKey, params, null),
                TimerTaskState(3)
            )
        } else null)
    }
}
