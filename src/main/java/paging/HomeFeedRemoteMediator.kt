package paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.network3.ApiService
import com.melvelio.aravali.database.KukuFMDatabase
import com.melvelio.aravali.homeV3.data.local.HomeFeedEntity
import com.melvelio.aravali.homeV3.data.local.HomeFeedWithShowsEntity
import com.melvelio.aravali.homeV3.data.local.HomeShowEntity
import com.melvelio.aravali.homeV3.data.remote.HomeFeedResponse
import com.melvelio.aravali.model.TopNavDataItem
import kotlinx.coroutines.Dispatchers
import mixeditems.MixedItemsEntity
import kotlinx.coroutines.withContext
import prefs.PrefsStore
import java.io.IOException

/**
 * Pages the home feed from the API into the database: a refresh clears the stored feed and saves
 * page 1, an append saves the page the last stored section names as its next (the DAO's
 * clearHomeFeed/saveHomeFeedWithShows, whose bodies app.support.AppUtils holds), each page for
 * the chosen filter.
 */
@OptIn(ExperimentalPagingApi::class)
class HomeFeedRemoteMediator(
    private val apiService: ApiService,
    private val database: KukuFMDatabase,
    private val prefs: PrefsStore,
    /** The filter the feed is shown for (null: the whole feed). */
    private val filter: () -> String? = { null },
    /** Takes the filters a loaded page offers. */
    private val onTopNav: (List<TopNavDataItem>) -> Unit = {},
) : RemoteMediator<Int, HomeFeedWithShowsEntity>() {

    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(loadType: LoadType, state: PagingState<Int, HomeFeedWithShowsEntity>): MediatorResult {
        val dao = database.homeFeedDao()
        val last = state.lastItemOrNull()?.homeFeedEntity
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            // A last section without a next page ends pagination.
            LoadType.APPEND -> last?.nextPageKey ?: return MediatorResult.Success(last != null)
        }
        return try {
            val response = withContext(Dispatchers.IO) { apiService.getHomeFeed(page, filter()) }
            val body = response.body() ?: return MediatorResult.Error(IOException("Home feed page $page: HTTP ${response.code()}"))
            val firstIndex = if (loadType == LoadType.REFRESH) 0 else (last?.index ?: -1) + 1
            val nextPage = if (body.hasMore) page + 1 else null
            val sections = ArrayList(body.sections.orEmpty().filter { it.slug != null }.mapIndexed { i, section ->
                toEntity(section, firstIndex + i, nextPage)
            })
            withContext(Dispatchers.IO) {
                if (loadType == LoadType.REFRESH) dao.clearHomeFeed()
                dao.saveHomeFeedWithShows(sections)
            }
            if (loadType == LoadType.REFRESH) prefs.putLong(KEY_UPDATED_AT, System.currentTimeMillis())
            body.topNav?.let(onTopNav)
            MediatorResult.Success(!body.hasMore)
        } catch (ex: IOException) {
            MediatorResult.Error(ex)
        }
    }

    private fun toEntity(section: HomeFeedResponse.Section, index: Int, nextPage: Int?): HomeFeedWithShowsEntity {
        val slug = section.slug.orEmpty()
        val feed = HomeFeedEntity(
            slug, section.id, section.title.orEmpty(), index, section.viewType.orEmpty(), null, null,
            null, null, null, null, null, section.uri, section.sectionIcon, section.bannerItems, null, null, null, null,
            null, null, null, null, null, section.hasNext, System.currentTimeMillis().toString(),
            nextPage, null, null, null, null, null, null, null, false
        )
        val shows = section.shows.orEmpty().filter { it.slug != null }.mapIndexed { i, show ->
            HomeShowEntity(slug, show.slug!!, i, show.id, show.title, show.image)
        }
        val mixedItems = section.mixedItems.orEmpty().mapIndexed { i, qam ->
            MixedItemsEntity(slug, i, qam.icon, qam.title, qam.deeplinkUrl, qam.features)
        }
        return HomeFeedWithShowsEntity(feed, shows, emptyList(), mixedItems)
    }

    companion object {
        /** When the home feed was last fetched from its first page (ms). */
        const val KEY_UPDATED_AT = "home_feed_updated_at"
    }
}
