package migration

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvelio.aravali.database.KukuFMDatabase

/**
 * KukuFMDatabase's schema (version 55) for RoomOpenHelper: the tables whose columns its DAOs read
 * and write, created, dropped and checked here.
 */
class DatabaseCallback(private val database: KukuFMDatabase) : RoomOpenHelper.Delegate(55) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        TABLES.values.forEach { db.execSQL(it) }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc97a95c0b44bbe6a1bb5d47334d42d9')")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        dropTables(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onDatabaseCreated(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val columns = hashMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "event_name" to TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "session_id" to TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "timestamp" to TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "event_bundle" to TableInfo.Column("event_bundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        )
        val expected = TableInfo("feedback_events", columns, HashSet(), HashSet())
        val found = TableInfo.read(db, "feedback_events")
        if (expected != found) {
            return RoomOpenHelper.ValidationResult(
                false, "feedback_events(FeedbackEventEntity).\n Expected:\n$expected\n Found:\n$found"
            )
        }
        for (table in listOf("vip_feed_entity", "vip_show_entity", "home_feed_entity", "home_show_entity", "home_mixed_item_entity")) {
            if (TableInfo.read(db, table).columns.isEmpty()) {
                return RoomOpenHelper.ValidationResult(false, "$table is missing")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        private val TABLES = linkedMapOf(
            "feedback_events" to "CREATE TABLE IF NOT EXISTS `feedback_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT, `session_id` TEXT, `timestamp` INTEGER NOT NULL, `event_bundle` TEXT)",
            // The VIP tab's rows, as VipEntityInsertionAdapter writes them; key (index, slug).
            "vip_feed_entity" to "CREATE TABLE IF NOT EXISTS `vip_feed_entity` (`slug` TEXT NOT NULL, `id` INTEGER, `index` INTEGER NOT NULL, `type` TEXT, `uri` TEXT, `hasNext` INTEGER, `nextPageKey` INTEGER, `contentSource` TEXT, `title` TEXT, `imageSizes` TEXT NOT NULL, `otherImage` TEXT, `labels` TEXT, `genres` TEXT, `rating` REAL, `nEpisodes` INTEGER, `nReviews` INTEGER, `nListens` INTEGER, `match` INTEGER, `description` TEXT, `userReview` TEXT NOT NULL, `isAddedLibrary` INTEGER, `resumeEpisode` TEXT NOT NULL, `offer` TEXT NOT NULL, `episodeUpdateFrequencyText` TEXT, PRIMARY KEY(`index`, `slug`))",
            // The shows of each VIP section; key (showSlug, sectionSlug).
            "vip_show_entity" to "CREATE TABLE IF NOT EXISTS `vip_show_entity` (`id` INTEGER NOT NULL, `showSlug` TEXT NOT NULL, `sectionSlug` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT, `uri` TEXT, `contentSource` TEXT, `title` TEXT, `imageSizes` TEXT NOT NULL, `otherImage` TEXT, `labels` TEXT, `genres` TEXT, `rating` REAL, `nEpisodes` INTEGER, `nReviews` INTEGER, `nListens` INTEGER, `match` INTEGER, `isAddedLibrary` INTEGER, `resumeEpisode` TEXT NOT NULL, `episodeUpdateFrequencyText` TEXT, PRIMARY KEY(`showSlug`, `sectionSlug`))",
            // The home feed's sections as homefeed.HomeFeedDao writes and reads them; key slug.
            "home_feed_entity" to "CREATE TABLE IF NOT EXISTS `home_feed_entity` (`slug` TEXT NOT NULL, `id` INTEGER, `title` TEXT NOT NULL, `index` INTEGER NOT NULL, `viewType` TEXT NOT NULL, `imageTags` TEXT, `imageSizes` TEXT, `nListens` INTEGER, `description` TEXT, `nRatings` INTEGER, `rating` REAL, `duration` INTEGER, `uri` TEXT, `sectionIcon` TEXT, `bannerItems` TEXT, `discountAdvertisementData` TEXT, `isAdded` INTEGER, `contentSource` TEXT, `stickerText` TEXT, `tagsString` TEXT, `pinnedReview` TEXT, `nEpisodes` INTEGER, `resumeEpisode` TEXT, `hasNext` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, `nextPageKey` INTEGER, `coinText` TEXT, `coinTextColor` TEXT, `coinBgColor` TEXT, `isPremium` INTEGER, `isVip` INTEGER, `monetizationType` TEXT, `otherImages` TEXT, `isReel` INTEGER NOT NULL, `playableUrltype` TEXT, `playableUrlurl` TEXT, PRIMARY KEY(`slug`))",
            // The shows of each home feed section; key (homeFeedSlug, showSlug), as AppUtils deletes by.
            "home_show_entity" to "CREATE TABLE IF NOT EXISTS `home_show_entity` (`homeFeedSlug` TEXT NOT NULL, `showSlug` TEXT NOT NULL, `index` INTEGER NOT NULL, `showId` INTEGER, `title` TEXT, `image` TEXT, PRIMARY KEY(`homeFeedSlug`, `showSlug`))",
            // The quick actions of each home feed quick-action section (mixeditems.MixedItemsEntity); features as JSON.
            "home_mixed_item_entity" to "CREATE TABLE IF NOT EXISTS `home_mixed_item_entity` (`homeFeedSlug` TEXT NOT NULL, `index` INTEGER NOT NULL, `icon` TEXT, `title` TEXT NOT NULL, `deeplinkUrl` TEXT, `features` TEXT, PRIMARY KEY(`homeFeedSlug`, `index`))",
            // The shows with downloads and their episodes, as dao.DownloadRepository reads them; states by DownloadState's name.
            "DownloadShowEntity" to "CREATE TABLE IF NOT EXISTS `DownloadShowEntity` (`id` INTEGER NOT NULL, `slug` TEXT, `title` TEXT, `image` TEXT, `downloadStatus` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "DownloadEpisodeEntity" to "CREATE TABLE IF NOT EXISTS `DownloadEpisodeEntity` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `title` TEXT, `episodeIndex` INTEGER, `downloadStatus` TEXT NOT NULL, `downloadedUrl` TEXT, PRIMARY KEY(`id`))",
            // The audiobooks section's shows, a page at a time, as app.download's saveAudioBooks writes them; key slug.
            "audiobooks_coll_entity" to "CREATE TABLE IF NOT EXISTS `audiobooks_coll_entity` (`slug` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `image` TEXT, `index` INTEGER NOT NULL, `nextPageKey` INTEGER, PRIMARY KEY(`slug`))",
            // How far each chapter of a novel has been read, as dao.ChapterDao reads it; key slug.
            "chapter_entity" to "CREATE TABLE IF NOT EXISTS `chapter_entity` (`slug` TEXT NOT NULL, `novelSlug` TEXT NOT NULL, `scrollPosition` INTEGER, `scrollPercentage` INTEGER, PRIMARY KEY(`slug`))"
        )

        private fun dropTables(db: SupportSQLiteDatabase) {
            TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        }

        /** Brings an older database to this schema: its tables are dropped and made again. */
        @JvmStatic
        fun rebuild(db: SupportSQLiteDatabase) {
            dropTables(db)
            TABLES.values.forEach { db.execSQL(it) }
        }
    }
}
