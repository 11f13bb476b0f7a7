package dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.download.DownloadShowBundle
import app.download.DownloadState
import com.melvelio.aravali.downloadsV2.data.DownloadEpisodeEntity
import com.melvelio.aravali.downloadsV2.data.DownloadShowEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database's downloadDao(): the shows with downloads (DownloadShowEntity) and their episodes
 * (DownloadEpisodeEntity), read by the downloads tab a page of shows at a time.
 */
class DownloadRepository(@JvmField val database: RoomDatabase) {

    /**
     * The shows, the last changed first, each with its episodes in episode order. A change to
     * either table invalidates the source, so the pager reads afresh.
     */
    fun getDownloadedShows(): PagingSource<Int, DownloadShowBundle> = object : PagingSource<Int, DownloadShowBundle>() {
        private val observer = object : InvalidationTracker.Observer(arrayOf("DownloadEpisodeEntity", "DownloadShowEntity")) {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

        init {
            database.invalidationTracker.addWeakObserver(observer)
            registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DownloadShowBundle> {
            val offset = params.key ?: 0
            val shows = withContext(Dispatchers.IO) { loadShows(params.loadSize, offset) }
            return LoadResult.Page(shows, null, if (shows.size < params.loadSize) null else offset + shows.size)
        }

        override fun getRefreshKey(state: PagingState<Int, DownloadShowBundle>): Int? = null
    }

    /** Keeps the shows the server lists as downloaded; a show already kept keeps its row and state. */
    suspend fun saveShows(shows: List<DownloadShowEntity>) = withContext(Dispatchers.IO) {
        database.runInTransaction {
            shows.forEach {
                database.openHelper.writableDatabase.execSQL(
                    "INSERT OR IGNORE INTO DownloadShowEntity (id, slug, title, image, downloadStatus, updatedAt) VALUES (?, ?, ?, ?, ?, ?)",
                    arrayOf(it.id, it.slug, it.title, it.image, it.downloadStatus.name, it.updatedAt)
                )
            }
        }
    }

    /** [limit] shows from [offset], with their episodes. */
    private fun loadShows(limit: Int, offset: Int): List<DownloadShowBundle> {
        val shows = query("SELECT * FROM DownloadShowEntity ORDER BY updatedAt DESC LIMIT ? OFFSET ?", limit, offset) {
            DownloadShowEntity(
                it.getInt(it.getColumnIndexOrThrow("id")), it.str("slug"), it.str("title"), it.str("image"),
                DownloadState.valueOf(it.str("downloadStatus")!!), it.getLong(it.getColumnIndexOrThrow("updatedAt"))
            )
        }
        if (shows.isEmpty()) return emptyList()
        val episodes = query(
            "SELECT * FROM DownloadEpisodeEntity WHERE showId IN (" + shows.joinToString(",") { "?" } + ") ORDER BY episodeIndex",
            *shows.map { it.id }.toTypedArray()
        ) {
            DownloadEpisodeEntity(
                it.getInt(it.getColumnIndexOrThrow("id")), it.getInt(it.getColumnIndexOrThrow("showId")), it.str("title"),
                it.getColumnIndexOrThrow("episodeIndex").let { i -> if (it.isNull(i)) null else it.getInt(i) },
                DownloadState.valueOf(it.str("downloadStatus")!!), it.str("downloadedUrl")
            )
        }.groupBy { it.showId }
        return shows.map { DownloadShowBundle(it, ArrayList(episodes[it.id].orEmpty())) }
    }

    private fun Cursor.str(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }

    private fun <T> query(sql: String, vararg args: Any, row: (Cursor) -> T): List<T> =
        database.query(SimpleSQLiteQuery(sql, args)).use { c -> List(c.count) { c.moveToPosition(it); row(c) } }
}
