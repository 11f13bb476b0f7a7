package remote

import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches one page of a category's shows with [params] (page, lang), run in the caller's context:
 * the body as a Success, or what safeApiCall makes of a failure.
 */
class ShowListRequest(
    private val source: ShowRemoteDataSourceV2,
    private val categoryId: Int,
    private val params: HashMap<String, String>,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = BaseRepository.safeApiCall(
        source,
        { source.apiService.getCategoryShows(categoryId, params) },
        { RequestResult.Success(it.body()) }
    )
}
