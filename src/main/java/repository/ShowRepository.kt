package repository

import base.BaseRepository
import com.melvelio.aravali.model.DataItem
import androidx.lifecycle.MutableLiveData
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.ShowDetailsResponse
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The show page's calls for one show, named by [showSlug] or, without a slug, by [showId]: the
 * show, its episodes, following its people and keeping it in the library.
 */
class ShowRepository(private val showSlug: String?, private val showId: Int) : BaseRepository() {

    /** The whole answer of the last show fetch (the show with its recommendations, credits ...); null after a failed one. */
    val showDetails = MutableLiveData<ShowDetailsResponse?>()

    /** Loading, then the show, or what the request failed with (an answer without a show is an ApiError). */
    @Suppress("UNCHECKED_CAST")
    fun fetchShow(): Flow<RequestResult<Show>> = flow {
        emit(RequestResult.Loading(null))
        val key = if (showSlug.isNullOrEmpty()) showId.toString() else showSlug
        var details: ShowDetailsResponse? = null
        val result = safeApiCall({ apiService.getShowDetails(key) }) { response ->
            details = response.body()
            response.body()?.show?.let { RequestResult.Success(it) }
                ?: RequestResult.ApiError(response.message(), response.code())
        } as RequestResult<Show>
        showDetails.postValue(details)
        emit(result)
    }

    /** Loading, then the show's first page of episodes with the show, or what the request failed with. */
    @Suppress("UNCHECKED_CAST")
    fun getShowFlow(showId: Int): Flow<RequestResult<EpisodesForShowResponse?>> = flow {
        emit(RequestResult.Loading(null))
        emit(safeApiCall({ apiService.getShowEpisodes(showId, 1) }) { RequestResult.Success(it.body()) }
            as RequestResult<EpisodesForShowResponse?>)
    }

    /** Follows the person of [dataItem], or unfollows them when they are followed already; true when the server took it. */
    suspend fun followOrUnfollow(dataItem: DataItem): Boolean {
        val userId = dataItem.id ?: return false
        val result = if (dataItem.isFollowed) {
            safeApiCall({ apiService.unfollowUser(userId) }) { RequestResult.Success(Unit) }
        } else {
            safeApiCall({ apiService.followUser(userId) }) { RequestResult.Success(Unit) }
        }
        return result is RequestResult.Success<*>
    }

    /** The show's details (the show with its credits ...), or what the request failed with. */
    suspend fun fetchShowDetails(): Any? {
        val key = if (showSlug.isNullOrEmpty()) showId.toString() else showSlug
        return safeApiCall({ apiService.getShowDetails(key) }) { RequestResult.Success(it.body()) }
    }

    /** Adds [show] to the library or removes it; true when the server took it. False without a show. */
    suspend fun updateLibrary(show: Show?, isAdded: Boolean): Boolean {
        val id = show?.id ?: return false
        val result = if (isAdded) {
            safeApiCall({ apiService.addShowToLibrary(id) }) { RequestResult.Success(Unit) }
        } else {
            safeApiCall({ apiService.removeShowFromLibrary(id) }) { RequestResult.Success(Unit) }
        }
        return result is RequestResult.Success<*>
    }
}
