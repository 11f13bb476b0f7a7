package remote

import com.melvelio.aravali.model.response.ShowDetailsResponse
import retrofit2.Response

/** Fetches the details of the show named [slug], with [params] (lang, monetization, source ...). */
class ShowDetailsBySlugRequest(
    private val source: ShowRemoteDataSourceV2,
    private val slug: String?,
    private val params: HashMap<String, String>,
) : suspend () -> Response<ShowDetailsResponse> {
    override suspend fun invoke(): Response<ShowDetailsResponse> = source.apiService.getShowDetails(slug.orEmpty(), params)
}
