/*
 * Gives show screens one entry point for show data. Single shows and full details come from the
 * remote source through BaseRepository.safeApiCall, while show lists and reviews are exposed as
 * Paging flows built on the paging sources. Successful detail responses are saved locally, and on
 * a network error the details are read back from that store by id or slug.
 */
package show.paging

import helpers.ParcelListHelper
import base.BaseRepository
import app.config.AppConfig
import mappers.ResponseErrorMapper
import com.melvelio.aravali.model.response.GetRatingsReviewResponse
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.network.RequestResult
import appdata.AppDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import local.ShowLocalDataSource
import remote.ShowRemoteDataSourceV2
import remote.ShowByIdRequest
import remote.ShowDetailsRequest
import remote.ShowDetailsBySlugRequest
import result.ApiResult
import result.NetworkErrorResult
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

class ShowRepository(
    val remoteDataSource: ShowRemoteDataSourceV2,
    val localDataSource: ShowLocalDataSource,
) {
    suspend fun fetchShow(id: Int) = BaseRepository.safeApiCall(
        remoteDataSource,
        ShowByIdRequest(remoteDataSource, id),
        ResponseErrorMapper(13)
    )

    /**
     * Builds the query from the language, the coin-monetization flag, a fixed dynamic_tags=true,
     * the store-visit flag and an optional source. It then returns the live result, the stored
     * copy, or the original failure.
     */
    suspend fun fetchShowDetails(id: Int, source: String? = null): ApiResult {
        val param = HashMap<String, String>()
        ParcelListHelper.putLanguage("lang", param)
        // With no loaded config, the flag is sent as "false".
        param["is_coin_based_monetization"] =
            (AppConfig.config?.isCoinBasedMonetization() ?: false).toString()
        param["dynamic_tags"] = true.toString()
        param["is_store_visited"] = AppDataManager.isStoreVisited().toString()
        // A null source is left out rather than sent.
        if (source != null) param["source"] = source
        val response = BaseRepository.safeApiCall(
                remoteDataSource,
                ShowDetailsRequest(remoteDataSource, id, param),
                ResponseErrorMapper(11)
            ) as ApiResult
        return if (response is RequestResult.Success<*>) {
            val data = response.data as ShowDetailsResponse?
            withContext(Dispatchers.IO) { localDataSource.saveShowDetails(data) }
            response
        } else {
            // On a network error, fall back to the locally stored details
            return if (response == NetworkErrorResult) {
                val localResponse =
                    withContext(Dispatchers.IO) { localDataSource.fetchShowDetails(id) }
                // Only a NetworkErrorResult triggers the local lookup. A stored hit is wrapped as
                // Success, a miss returns the network error, and every other failure is returned
                // untouched.
                if (localResponse != null) RequestResult.Success(localResponse)
                else return response
            } else response
        }
    }

    /**
     * Same flow as fetchShowDetails, but addressed by slug for both the request and the local
     * fallback.
     */
    suspend fun fetchShowDetailsBySlug(slug: String?, source: String? = null): ApiResult {
        val param = HashMap<String, String>()
        ParcelListHelper.putLanguage("lang", param)
        param["is_coin_based_monetization"] =
            (AppConfig.config?.isCoinBasedMonetization() ?: false).toString()
        param["dynamic_tags"] = true.toString()
        param["is_store_visited"] = AppDataManager.isStoreVisited().toString()
        if (source != null) param["source"] = source
        val response = BaseRepository.safeApiCall(
                remoteDataSource,
                ShowDetailsBySlugRequest(remoteDataSource, slug, param),
                ResponseErrorMapper(22)
            ) as ApiResult
        return if (response is RequestResult.Success<*>) {
            val data = response.data as ShowDetailsResponse?
            withContext(Dispatchers.IO) { localDataSource.saveShowDetails(data) }
            response
        } else {
            // On a network error, fall back to the locally stored details
            return if (response == NetworkErrorResult) {
                val localResponse =
                    withContext(Dispatchers.IO) { localDataSource.fetchShowDetailsBySlug(slug) }
                if (localResponse != null) RequestResult.Success(localResponse)
                else return response
            } else response
        }
    }

    /**
     * Pages of three shows, starting at page 1. The factory builds a fresh ShowListPagingSource
     * each time Paging needs one, because a source cannot be reused after invalidation.
     */
    fun getPagedShows(id: Int): Flow<PagingData<Any>> =
        Pager(
            PagingConfig(pageSize = 3, enablePlaceholders = false, initialLoadSize = 3),
            initialKey = 1,
            pagingSourceFactory = {
                ShowListPagingSource(
                    id, remoteDataSource
                )
            }
        ).flow.flowOn(Dispatchers.IO)

    /**
     * Reviews come in pages of five, starting at page 1, and are collected upstream on the IO
     * dispatcher.
     */
    fun getPagedRatings(id: Int): Flow<PagingData<GetRatingsReviewResponse.Review>> =
        Pager(
            PagingConfig(pageSize = 5, enablePlaceholders = false, initialLoadSize = 5),
            initialKey = 1,
            pagingSourceFactory = { ReviewsPagingSource(id, remoteDataSource) }
        ).flow.flowOn(Dispatchers.IO)
}
