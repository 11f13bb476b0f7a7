package app.episodes.fetch

import app.media.player.PlayerLambda
import com.moengage.sdk.debugger.internal.WgIU.ViJUoofivwmBei
import com.melvelio.aravali.network.RequestResult
import data.hasContent
import data.request
import kotlinx.coroutines.CoroutineScope
import repository.CommentRepository
import response.ResponseStatus
import result.ApiResult

/**
 * Clears the repository cache and fetches the given episodes through its API service.
 *
 * @property repository Repository whose cache and API service are used.
 * @property episodes The list of episodes passed to the API service.
 */
class EpisodesFetchLambda(
    private val limit: Int,
    private val repository: CommentRepository,
    private val episodes: List<*>,
) : suspend (CoroutineScope) -> Any {

    /**
     * The cache is cleared before the content check, so it is emptied even when no request is
     * made.
     */
    override suspend fun invoke(scope: CoroutineScope): Any {
        repository.cache.clear()

        return if (episodes.hasContent()) {
            // The cast throws ClassCastException if request returns null or anything that is not
            // an ApiResult.
            repository.request(
                { repository.apiService.fetchEpisodes(limit, episodes) },
                PlayerLambda(6)
            ) as ApiResult
        } else {
            // Return a "No Content" error if the list of episodes has no content.
            val code = ResponseStatus.NO_CONTENT.code
            // The error carries the NO_CONTENT status code.
            RequestResult.ApiError(ViJUoofivwmBei.bgRhVIsramsYdxn, code)
        }
    }
}
