/*
 * Syncs remote data into local storage for the Paging library, and the public constructor used
 * fixes which kind of data. load sends each request to loadShows or loadAudioBooks, which write
 * what they fetch and return only Success or Error. Shows are fetched once per refresh and saved
 * through the repository. Audiobook pages follow the next key on the last stored entity and are
 * saved in one Room transaction. The untyped dao field is cast to the type each path expects.
 */
package app.download

import app.network3.ApiService
import dao.DownloadRepository
import appdata.AppDataManager
import app.errors.LoadFailedException
import app.errors.NetworkException
import app.inapp.helper.InAppHelper

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.melvelio.aravali.audiobooks.data.entities.AudioBooksCollectionEntity
import com.melvelio.aravali.audiobooks.data.models.AudioBooksSectionResponse
import com.melvelio.aravali.database.KukuFMDatabase
import com.melvelio.aravali.model.response.DownloadedItemsResponse

import java.io.IOException
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException
import retrofit2.Response

@OptIn(ExperimentalPagingApi::class)
class DownloadShowsMediator private constructor(
    private val mediatorType: Int,
    private val apiService: ApiService,
    private val dao: Any?
) : RemoteMediator<Int, Any>() {

    /**
     * Audiobook mode: dao holds the database, which loadAudioBooks casts back to read the last
     * entity and save pages.
     */
    constructor(apiService: ApiService, database: KukuFMDatabase?) :
        this(TYPE_FETCH_AUDIOBOOKS, apiService, database)

    /**
     * Show mode: dao holds the repository that loadShows casts back to save fetched shows.
     */
    constructor(apiService: ApiService, downloadsDao: DownloadRepository) :
        this(TYPE_FETCH_SHOWS, apiService, downloadsDao)

    /**
     * Asks Paging to run a REFRESH at start, so the remote fetch happens even when local rows
     * already exist.
     */
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        // The mediator type decides whether downloaded shows or audiobook sections are paged
        return when (mediatorType) {
            TYPE_FETCH_SHOWS -> loadShows(loadType)
            else -> loadAudioBooks(loadType, state)
        }
    }

    private suspend fun loadShows(loadType: LoadType): MediatorResult {
        return try {
            when (loadType) {
                // The downloaded list arrives in one response, so there is never more to prepend
                // or append.
                LoadType.PREPEND, LoadType.APPEND -> return MediatorResult.Success(true)
                LoadType.REFRESH -> {
                    val response = fetchDownloadedShows()
                    // A null body or null shows list saves nothing but still reports success, and
                    // a show without an id is stored with id 0.
                    response.body()?.shows?.let { shows ->
                        (dao as DownloadRepository).saveShows(shows.map { show ->
                            InAppHelper.toDownloadShowEntity(
                                show,
                                show.id ?: 0,
                                DownloadState.STATE_IDLE
                            )
                        })
                    }
                    return MediatorResult.Success(true)
                }
            }
        } catch (ex: IOException) {
            return MediatorResult.Error(NetworkException())
        } catch (ex: HttpException) {
            return MediatorResult.Error(NetworkException())
        } catch (ex: Exception) {
            // Any other failure, including a failed cast of dao, becomes a generic load error
            // rather than a crash.
            return MediatorResult.Error(LoadFailedException())
        }
    }

    private suspend fun loadAudioBooks(loadType: LoadType, state: PagingState<Int, Any>): MediatorResult {
        val page: Int
        val isFresh: Boolean
        val lastIndex = Ref.ObjectRef<Int?>()
        when (loadType) {
            LoadType.REFRESH -> {
                // An empty paging state gives isFresh false and a non-empty one gives true, and
                // both restart from page 1.
                val isHit = state.isEmpty()
                if (isHit) {
                    page = 1
                    isFresh = false
                } else {
                    isFresh = true
                    page = 1
                }
            }
            LoadType.PREPEND -> {
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                val entity: AudioBooksCollectionEntity? =
                    withContext(Dispatchers.IO) { (dao as KukuFMDatabase).lastAudioBookEntity() }
                lastIndex.element = entity?.index
                page =
                    entity?.nextPageKey ?: return MediatorResult.Success(entity != null)
                isFresh = false
            }
        }
        try {
            val response = loadPage(page, isFresh)
            val items = response.body()?.items ?: return MediatorResult.Error(LoadFailedException())
            // A missing or false hasMore both count as the end. For example, a null hasMore gives
            // endOfPagination true.
            val endOfPagination = response.body()?.hasMore != true
            val database = dao as KukuFMDatabase
            database.withTransaction { database.saveAudioBooks(loadType, endOfPagination, page, items, lastIndex) }
            return MediatorResult.Success(endOfPagination)
        } catch (ex: IOException) {
            return MediatorResult.Error(NetworkException())
        } catch (ex: HttpException) {
            return MediatorResult.Error(NetworkException())
        } catch (ex: Exception) {
            return MediatorResult.Error(LoadFailedException())
        }
    }

    suspend fun loadPage(page: Int, isFresh: Boolean): Response<AudioBooksSectionResponse> =
        withContext(Dispatchers.IO) {
            apiService.fetchAudioBooksPage(page, isFresh)
        }

    suspend fun fetchDownloadedShows(): Response<DownloadedItemsResponse> {
        val hashMap = HashMap<String, Any>()
        // The request carries only the current app language slug, under the key lang.
        hashMap["lang"] = AppDataManager.getAppLanguage().slug
        return withContext(Dispatchers.IO) {
            apiService.getDownloadedItems(hashMap)
        }
    }

    companion object {
        /**
         * Selectors for mediatorType. Any value other than TYPE_FETCH_SHOWS takes the audiobook
         * path.
         */
        const val TYPE_FETCH_SHOWS = 0
        const val TYPE_FETCH_AUDIOBOOKS = 1
    }

}
