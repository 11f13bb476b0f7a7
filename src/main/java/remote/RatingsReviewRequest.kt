package remote

import com.melvelio.aravali.model.response.GetRatingsReviewResponse
import retrofit2.Response

/** Fetches one page of a show's reviews with [params] (lang, page, type). */
class RatingsReviewRequest(
    private val source: ShowRemoteDataSourceV2,
    private val showId: Int,
    private val params: HashMap<String, String>,
) : suspend () -> Response<GetRatingsReviewResponse> {
    override suspend fun invoke(): Response<GetRatingsReviewResponse> = source.apiService.getShowReviews(showId, params)
}
