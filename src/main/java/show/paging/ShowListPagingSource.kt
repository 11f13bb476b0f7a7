/*
 * Loads the shows of one category for Paging 3, one page number per load, with the page and
 * language as query parameters.
 */
package show.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.melvelio.aravali.model.response.ShowListResponse
import com.melvelio.aravali.network.RequestResult
import helpers.ParcelListHelper
import remote.ShowRemoteDataSourceV2
import remote.ShowListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

class ShowListPagingSource(
    private val categoryId: Int,
    private val showRemoteDataSource: ShowRemoteDataSourceV2
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPage()
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val param = HashMap<String, String>()
        param["page"] = page.toString()
        // The language entry is added by ParcelListHelper under the key "lang".
        ParcelListHelper.putLanguage("lang", param)

        // The request object itself runs as the block on the IO dispatcher, not through
        // BaseRepository.safeApiCall, and only a RequestResult.Success counts as a page.
        return when (val response = withContext(
            Dispatchers.IO,
            ShowListRequest(showRemoteDataSource, categoryId, param)
        )) {
            is RequestResult.Success<*> -> {
                // Keys work as in the other sources: page 1 has no previous key, and a next key
                // exists only while hasNext is true.
                val data = response.data as ShowListResponse?
                LoadResult.Page(
                    data = data?.shows ?: emptyList(),
                    prevKey = if (page != 1) max(
                        1,
                        (params.key ?: 1) - 1
                    ) else null,
                    nextKey = if (data?.hasNext == true) max(
                        1,
                        (params.key ?: 1) + 1
                    ) else null
                )
            }

            else -> {
                LoadResult.Error(Exception())
            }
        }
    }


}
