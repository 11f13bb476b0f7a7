/*
 * Loads one show's ratings and reviews page by page for Paging 3, requesting them with the app
 * language, page number and type "show" through BaseRepository.safeApiCall.
 */
package show.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import mappers.ResponseErrorMapper
import com.melvelio.aravali.model.response.GetRatingsReviewResponse
import com.melvelio.aravali.network.RequestResult
import appdata.AppDataManager
import remote.ShowRemoteDataSourceV2
import remote.RatingsReviewRequest
import base.BaseRepository
import kotlin.math.max

class ReviewsPagingSource(
    private val showId: Int,
    private val showRemoteDataSource: ShowRemoteDataSourceV2,
) : PagingSource<Int, GetRatingsReviewResponse.Review>() {

    override fun getRefreshKey(state: PagingState<Int, GetRatingsReviewResponse.Review>): Int? {
        return state.anchorPage()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GetRatingsReviewResponse.Review> {
        // Keys are 1-based page numbers; the first load has no key and asks for page 1.
        val page = params.key ?: 1
        val param = HashMap<String, String>()
        param["lang"] = AppDataManager.getAppLanguage().slug
        param["page"] = page.toString()
        param["type"] = "show"

        return when (val response = BaseRepository.safeApiCall(
            showRemoteDataSource,
            RatingsReviewRequest(showRemoteDataSource, showId, param),
            ResponseErrorMapper(21)
        )) {
            is RequestResult.Success<*> -> {
                // A full page is taken to be ten reviews, and only then are a next key and one
                // trailing item reported. For example, page 2 with 10 reviews gives keys 1 and 3,
                // while page 2 with 7 reviews gives key 1 and no next key, which ends the list.
                val data = response.data as GetRatingsReviewResponse?
                LoadResult.Page(
                    data = data?.reviews ?: emptyList(),
                    prevKey = if (page != 1) max(
                        1,
                        (params.key ?: 1) - 1
                    ) else null,
                    nextKey = if (data?.reviews?.size == 10) max(
                        1,
                        (params.key
                            ?: 1) + 1
                    ) else null,
                    itemsAfter = if (data?.reviews?.size == 10) 1 else 0,
                    itemsBefore = 0
                )
            }

            else -> {
                // Every non-success result becomes an Exception without a message.
                LoadResult.Error(Exception())
            }
        }
    }


}
