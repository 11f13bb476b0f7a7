package remote

import com.melvelio.aravali.model.response.ShowDetailsResponse
import retrofit2.Response

/** Fetches the show with [showId]. */
class ShowByIdRequest(
    private val source: ShowRemoteDataSourceV2,
    private val showId: Int,
) : suspend () -> Response<ShowDetailsResponse> {
    override suspend fun invoke(): Response<ShowDetailsResponse> = source.apiService.getShowDetails(showId.toString())
}
