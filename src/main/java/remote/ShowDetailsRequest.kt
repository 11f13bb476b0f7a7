package remote

import com.melvelio.aravali.model.response.ShowDetailsResponse
import retrofit2.Response

/** Fetches the details of the show with [showId], with [params] (lang, monetization, source ...). */
class ShowDetailsRequest(
    private val source: ShowRemoteDataSourceV2,
    private val showId: Int,
    private val params: HashMap<String, String>,
) : suspend () -> Response<ShowDetailsResponse> {
    override suspend fun invoke(): Response<ShowDetailsResponse> = source.apiService.getShowDetails(showId.toString(), params)
}
