package homefeed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.melvelio.aravali.homeV3.data.local.HomeFeedWithShowsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stored home feed a page at a time, keyed by the offset of its first section. It is
 * invalidated when either feed table changes (as the RemoteMediator writes them), so the pager
 * asks HomeFeedDao for a fresh one that reads from the start.
 */
class HomeFeedPagingSource(private val dao: HomeFeedDao) : PagingSource<Int, HomeFeedWithShowsEntity>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf("home_feed_entity", "home_show_entity")) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        dao.database.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { dao.database.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeFeedWithShowsEntity> {
        val offset = params.key ?: 0
        val sections = withContext(Dispatchers.IO) { dao.loadPage(params.loadSize, offset) }
        val nextKey = if (sections.size < params.loadSize) null else offset + sections.size
        return LoadResult.Page(sections, null, nextKey)
    }

    /** A fresh source reads from the first section again. */
    override fun getRefreshKey(state: PagingState<Int, HomeFeedWithShowsEntity>): Int? = null
}
