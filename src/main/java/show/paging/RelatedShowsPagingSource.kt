/*
 * Loads shows related to one show for Paging 3, one page number per load, sending the app language
 * and page through BaseRepository.safeApiCall.
 */
package show.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import appdata.AppDataManager
import base.BaseRepository
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.showV2.data.model.RelatedResponse
import mappers.ResponseErrorMapper
import remote.RelatedShowsRequest
import remote.ShowRemoteDataSourceV2
import kotlin.math.max

class RelatedShowsPagingSource(
    private val showId: Int,
    private val showRemoteDataSource: ShowRemoteDataSourceV2
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPage()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Keys are 1-based page numbers, and a missing key starts at page 1.
        val page = params.key ?: 1
        val param = HashMap<String, String>()
        param["lang"] = AppDataManager.getAppLanguage().slug
        param["page"] = page.toString()

        when (val response =
            BaseRepository.safeApiCall(
                showRemoteDataSource,
                RelatedShowsRequest(showRemoteDataSource, showId, param),
                ResponseErrorMapper(12)
            )) {
            is RequestResult.Success<*> -> {
                // A null body becomes an empty page. prevKey is one less except on page 1, and
                // nextKey is one more only while hasMore is true: key 3 with hasMore gives 2 and
                // 4.
                val data = response.data as RelatedResponse?
                return LoadResult.Page(
                    data = data?.items ?: emptyList(),
                    prevKey = if (page != 1) max(
                        1,
                        (params.key
                            ?: 1) - 1
                    ) else null,
                    nextKey = if (data?.hasMore == true) max(
                        1,
                        (params.key ?: 1) + 1
                    ) else null
                )
            }

            else -> {
                // Any non-success result is reported as a bare Exception, so the mapped error
                // detail is not passed on.
                return LoadResult.Error(Exception())
            }
        }
    }


}
