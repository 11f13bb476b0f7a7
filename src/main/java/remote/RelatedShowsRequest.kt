package remote

import com.melvelio.aravali.showV2.data.model.RelatedResponse
import retrofit2.Response

/** Fetches one page of the items related to a show with [params] (lang, page). */
class RelatedShowsRequest(
    private val source: ShowRemoteDataSourceV2,
    private val showId: Int,
    private val params: HashMap<String, String>,
) : suspend () -> Response<RelatedResponse> {
    override suspend fun invoke(): Response<RelatedResponse> = source.apiService.getRelatedShows(showId, params)
}
