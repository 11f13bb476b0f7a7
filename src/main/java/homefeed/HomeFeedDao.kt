package homefeed

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvelio.aravali.homeV3.data.local.HomeFeedEntity
import com.melvelio.aravali.homeV3.data.local.HomeFeedWithShowsEntity
import com.melvelio.aravali.homeV3.data.local.HomeImageSize
import com.melvelio.aravali.homeV3.data.local.HomeShowEntity
import com.melvelio.aravali.homeV3.domain.models.DiscountAdvertisementData
import com.melvelio.aravali.homeV3.domain.models.PinnedReview
import com.melvelio.aravali.homeV3.domain.models.PlayableUrl
import com.melvelio.aravali.homeV3.ui.viewstates.BannerUiModel
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.OtherImages
import mixeditems.MixedItemsEntity

/**
 * KukuFMDatabase's homeFeedDao(): the home feed's sections (home_feed_entity) and their shows
 * (home_show_entity) and quick actions (home_mixed_item_entity), written and cleared one table a transaction as app.support.AppUtils does,
 * and read back a page at a time (HomeFeedPagingSource). Object columns are stored as JSON.
 */
class HomeFeedDao(@JvmField val database: RoomDatabase) {

    private val gson = Gson()

    val homeFeedInsertAdapter = object : EntityInsertionAdapter<HomeFeedEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `home_feed_entity` (" +
            FEED_COLUMNS.joinToString(",") { "`$it`" } + ") VALUES (" + FEED_COLUMNS.joinToString(",") { "?" } + ")"

        override fun bind(statement: SupportSQLiteStatement, entity: HomeFeedEntity) = with(entity) {
            listOf(
                slug, id, title, index, viewType, imageTags, imageSizes, nListens, description, nRatings,
                rating, duration, uri, sectionIcon, bannerItems, discountAdvertisementData, isAdded,
                contentSource, stickerText, tagsString, pinnedReview, nEpisodes, resumeEpisode, hasNext,
                updatedAt, nextPageKey, coinText, coinTextColor, coinBgColor, isPremium, isVip,
                monetizationType, otherImages, isReel, playableUrl?.type, playableUrl?.url
            ).forEachIndexed { i, value -> bindValue(statement, i + 1, value) }
        }
    }

    val homeShowInsertAdapter = object : EntityInsertionAdapter<HomeShowEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `home_show_entity` (`homeFeedSlug`,`showSlug`,`index`,`showId`,`title`,`image`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HomeShowEntity) = with(entity) {
            listOf(homeFeedSlug, showSlug, index, showId, title, image)
                .forEachIndexed { i, value -> bindValue(statement, i + 1, value) }
        }
    }

    val mixedItemInsertAdapter = object : EntityInsertionAdapter<MixedItemsEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `home_mixed_item_entity` (`homeFeedSlug`,`index`,`icon`,`title`,`deeplinkUrl`,`features`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MixedItemsEntity) = with(entity) {
            listOf(homeFeedSlug, index, icon, title, deeplinkUrl, features)
                .forEachIndexed { i, value -> bindValue(statement, i + 1, value) }
        }
    }

    val clearFeedStatement = statement("DELETE FROM `home_feed_entity`")
    val clearShowStatement = statement("DELETE FROM `home_show_entity`")
    val clearMixedItemStatement = statement("DELETE FROM `home_mixed_item_entity`")
    private val libraryStatement = statement("UPDATE `home_feed_entity` SET `isAdded` = ? WHERE `slug` = ?")

    fun getHomeFeedPagingSource(): PagingSource<Int, HomeFeedWithShowsEntity> = HomeFeedPagingSource(this)

    fun saveHomeShows(shows: List<HomeShowEntity>) = inTransaction { homeShowInsertAdapter.insert(shows) }

    /** Each section with its quick actions, then its shows, in its own transaction: what was written before a failure stays. */
    fun saveHomeFeedWithShows(list: ArrayList<HomeFeedWithShowsEntity>) {
        for (homeFeedWithShows in list) {
            inTransaction {
                homeFeedInsertAdapter.insert(homeFeedWithShows.homeFeedEntity)
                mixedItemInsertAdapter.insert(homeFeedWithShows.mixedItems)
            }
            if (homeFeedWithShows.homeShows.isNotEmpty()) saveHomeShows(homeFeedWithShows.homeShows)
        }
    }

    fun clearHomeFeed() {
        execute(clearFeedStatement) {}
        execute(clearShowStatement) {}
        execute(clearMixedItemStatement) {}
    }

    /** Marks the section of a show ([slug]) as in the library or not. */
    fun updateLibraryStatus(slug: String, isAdded: Boolean) = execute(libraryStatement) {
        it.bindLong(1, if (isAdded) 1 else 0)
        it.bindString(2, slug)
    }

    /** [limit] sections from [offset] in feed order, each with its shows. */
    fun loadPage(limit: Int, offset: Int): List<HomeFeedWithShowsEntity> {
        val feeds = query("SELECT * FROM `home_feed_entity` ORDER BY `index` LIMIT ? OFFSET ?", limit, offset) { toFeed(it) }
        if (feeds.isEmpty()) return emptyList()
        val shows = query(
            "SELECT * FROM `home_show_entity` WHERE `homeFeedSlug` IN (" + feeds.joinToString(",") { "?" } + ")",
            *feeds.map { it.slug }.toTypedArray()
        ) {
            HomeShowEntity(it.str("homeFeedSlug")!!, it.str("showSlug")!!, it.int("index")!!, it.int("showId"), it.str("title"), it.str("image"))
        }.groupBy { it.homeFeedSlug }
        val mixedItems = query(
            "SELECT * FROM `home_mixed_item_entity` WHERE `homeFeedSlug` IN (" + feeds.joinToString(",") { "?" } + ")",
            *feeds.map { it.slug }.toTypedArray()
        ) {
            MixedItemsEntity(
                it.str("homeFeedSlug")!!, it.int("index")!!, it.str("icon"), it.str("title")!!, it.str("deeplinkUrl"),
                it.json("features", object : TypeToken<List<String>>() {}.type)
            )
        }.groupBy { it.homeFeedSlug }
        return feeds.map { HomeFeedWithShowsEntity(it, shows[it.slug].orEmpty(), emptyList(), mixedItems[it.slug].orEmpty()) }
    }

    private fun toFeed(c: Cursor) = HomeFeedEntity(
        c.str("slug")!!, c.int("id"), c.str("title")!!, c.int("index")!!, c.str("viewType")!!, c.str("imageTags"),
        c.json("imageSizes", HomeImageSize::class.java), c.int("nListens"), c.str("description"), c.int("nRatings"),
        c.getColumnIndexOrThrow("rating").let { if (c.isNull(it)) null else c.getFloat(it) }, c.int("duration"),
        c.str("uri"), c.str("sectionIcon"), c.json("bannerItems", object : TypeToken<List<BannerUiModel>>() {}.type),
        c.json("discountAdvertisementData", DiscountAdvertisementData::class.java), c.bool("isAdded"),
        c.str("contentSource"),
        if (c.str("playableUrltype") == null && c.str("playableUrlurl") == null) null
        else PlayableUrl(c.str("playableUrltype"), c.str("playableUrlurl")),
        c.str("stickerText"), c.str("tagsString"), c.json("pinnedReview", PinnedReview::class.java), c.int("nEpisodes"),
        c.json("resumeEpisode", CUPart::class.java), c.bool("hasNext")!!, c.str("updatedAt")!!, c.int("nextPageKey"),
        c.str("coinText"), c.str("coinTextColor"), c.str("coinBgColor"), c.bool("isPremium"), c.bool("isVip"),
        c.str("monetizationType"), c.json("otherImages", OtherImages::class.java), c.bool("isReel")!!
    )

    private fun Cursor.str(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
    private fun Cursor.int(name: String): Int? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getInt(it) }
    private fun Cursor.bool(name: String): Boolean? = int(name)?.let { it != 0 }
    private fun <T> Cursor.json(name: String, type: java.lang.reflect.Type): T? = str(name)?.let { gson.fromJson<T>(it, type) }

    private fun <T> query(sql: String, vararg args: Any, row: (Cursor) -> T): List<T> =
        database.query(SimpleSQLiteQuery(sql, args)).use { c -> List(c.count) { c.moveToPosition(it); row(c) } }

    private fun bindValue(statement: SupportSQLiteStatement, i: Int, value: Any?) {
        when (value) {
            null -> statement.bindNull(i)
            is String -> statement.bindString(i, value)
            is Int -> statement.bindLong(i, value.toLong())
            is Float -> statement.bindDouble(i, value.toDouble())
            is Boolean -> statement.bindLong(i, if (value) 1 else 0)
            else -> statement.bindString(i, gson.toJson(value))
        }
    }

    private fun statement(sql: String) = object : SharedSQLiteStatement(database) {
        override fun createQuery() = sql
    }

    private fun inTransaction(block: () -> Unit) {
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            block()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Runs a shared statement in its own transaction; it goes back to its pool even if it throws. */
    private fun execute(shared: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
        database.assertNotMainThread()
        val statement = shared.acquire()
        try {
            bind(statement)
            inTransaction { statement.executeUpdateDelete() }
        } finally {
            shared.release(statement)
        }
    }

    companion object {
        /** home_feed_entity's columns in HomeFeedEntity's order, playableUrl embedded as two. */
        val FEED_COLUMNS = listOf(
            "slug", "id", "title", "index", "viewType", "imageTags", "imageSizes", "nListens", "description",
            "nRatings", "rating", "duration", "uri", "sectionIcon", "bannerItems", "discountAdvertisementData",
            "isAdded", "contentSource", "stickerText", "tagsString", "pinnedReview", "nEpisodes", "resumeEpisode",
            "hasNext", "updatedAt", "nextPageKey", "coinText", "coinTextColor", "coinBgColor", "isPremium", "isVip",
            "monetizationType", "otherImages", "isReel", "playableUrltype", "playableUrlurl"
        )
    }
}
