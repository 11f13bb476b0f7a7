/*
 * Provides the concrete Room database behind the abstract class. It builds the SQLite open helper,
 * the invalidation tracker over the entity tables and the full-table wipe, and it supplies the
 * converter and auto-migration lists that Room asks for during setup. The open helper gets a
 * DatabaseCallback built on this object. DAOs are made lazily, each handed this database, and
 * cached per accessor. The 24 table names in the tracker and in clearAllTables must stay in step:
 * the tracker's list decides which writes notify observers, and the wipe's list decides which rows
 * are removed.
 */
package com.melvelio.aravali.database

import androidx.room.RoomOpenHelper as I_2
import androidx.room.DatabaseConfiguration as f_2
import androidx.room.InvalidationTracker as t_2
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as a_2
import androidx.sqlite.db.SupportSQLiteOpenHelper as c_2
import androidx.sqlite.db.SupportSQLiteDatabase as d_2
import actions.ActionHolder
import android.content.Context
import cache.CacheDao
import collection.CollectionDao
import collection.CollectionDaoImpl
import collectionconverters.ItemListConverter
import collectionconverters.MetadataConverter
import collectionconverters.StatsConverter
import converters.CommonConverter
import converters.DateConverter
import converters.EnumConverter
import converters.JsonConverter
import converters.ListConverter
import converters.MapConverter
import converters.NumberConverter
import app.dispatch4.AppTaskHelper
import dao.BannerData
import dao.ChapterDao
import dao.DownloadRepository
import app.dispatch4.DelegatesKt
import dao.EntryDao
import app.dispatch4.FeedbackEventDao
import app.dispatch4.IncludedLayouts
import app.dispatch4.ParcelReader
import dao.PlayerDao
import dao.ProgressDao
import dao.Showtime
import app.dispatch4.TaskDispatcher
import history.HistoryDao
import homefeed.HomeFeedDao
import media.MediaDao
import migration.AutoMigration
import migration.DatabaseCallback
import offers.OfferConverter
import offers.UserReviewConverter
import app.vip.database.VipDao
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Room instantiates this class, and each DAO below is constructed with this database object.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class KukuFMDatabase_Impl : KukuFMDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization. Each accessor therefore builds its DAO
   * once on first call and returns that same object afterwards, even when two threads race on
   * first access.
   */
  private val _appTaskHelper: Lazy<AppTaskHelper> = lazy {
    AppTaskHelper(this)
  }

  private val _vipDao: Lazy<VipDao> = lazy {
    VipDao(this)
  }

  private val _actionHolder: Lazy<ActionHolder> = lazy {
    ActionHolder(this)
  }

  private val _playerDao: Lazy<PlayerDao> = lazy {
    PlayerDao(this)
  }

  private val _taskDispatcher: Lazy<TaskDispatcher> = lazy {
    TaskDispatcher(this)
  }

  private val _progressDao: Lazy<ProgressDao> = lazy {
    FeedbackEventDao(this, 6)
  }

  private val _historyDao: Lazy<HistoryDao> = lazy {
    HistoryDao(this)
  }

  private val _feedbackEventDao: Lazy<FeedbackEventDao> = lazy {
    FeedbackEventDao(this, 0)
  }

  private val _cacheDao: Lazy<CacheDao> = lazy {
    CacheDao(this)
  }

  private val _entryDao: Lazy<EntryDao> = lazy {
    EntryDao(this)
  }

  private val _mediaDao: Lazy<MediaDao> = lazy {
    MediaDao(this)
  }

  private val _collectionDao: Lazy<CollectionDaoImpl> = lazy {
    CollectionDaoImpl(this)
  }

  private val _includedLayouts: Lazy<IncludedLayouts> = lazy {
    IncludedLayouts(this)
  }

  private val _homeFeedDao: Lazy<HomeFeedDao> = lazy {
    HomeFeedDao(this)
  }

  private val _downloadDao: Lazy<DownloadRepository> = lazy {
    DownloadRepository(this)
  }

  private val _chapterDao: Lazy<ChapterDao> = lazy {
    ChapterDao(this)
  }

  public override fun createOpenHelper(config: f_2): c_2 {
    // The open callback gets a DatabaseCallback built on this object and the two hash strings as
    // given; RoomOpenHelper uses them when the file is created, opened or upgraded.
    val _openCallback = I_2(config, DatabaseCallback(this),
        "dc97a95c0b44bbe6a1bb5d47334d42d9", "428a0d13ce65e3faecdc8265e814cfdc")
    val context: Context = config.context
    // Both flags are false: the file is not placed in the no-backup directory, and data loss on
    // recovery is not allowed.
    val _sqliteConfig = a_2(context, config.name, _openCallback, false, false)
    // The factory the builder configured decides which SQLite implementation backs the helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Writes to a table missing from this list do not notify observers, so a new entity table needs
   * adding here as well as in clearAllTables.
   */
  public override fun createInvalidationTracker(): t_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // These are the same 24 tables that d() clears, in the same order. The shadow-table and view
    // maps are always empty.
    return t_2(this, _shadowTablesMap, _viewTables, "events", "content_unit",
        "content_unit_part", "show", "feedback_events", "home_section", "player_episode",
        "player_show", "show_rating", "chapter_entity", "sections", "cached_shows_v2",
        "daily_listening_entity", "byte_plus_entity", "home_feed_entity", "home_show_entity",
        "home_reels_trailer_data_entity", "home_qam_entity", "vip_feed_entity", "vip_show_entity",
        "audiobooks_coll_entity", "audio_books_show_entity",
        "DownloadShowEntity", "DownloadEpisodeEntity")
  }

  public override fun clearAllTables() {
    // This throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread()
    val _db: d_2 = super.openHelper.writableDatabase
    try {
      // All 24 deletes run in one transaction, so either every table is emptied or, if one DELETE
      // throws, none are.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `events`")
      _db.execSQL("DELETE FROM `content_unit`")
      _db.execSQL("DELETE FROM `content_unit_part`")
      _db.execSQL("DELETE FROM `show`")
      _db.execSQL("DELETE FROM `feedback_events`")
      _db.execSQL("DELETE FROM `home_section`")
      _db.execSQL("DELETE FROM `player_episode`")
      _db.execSQL("DELETE FROM `player_show`")
      _db.execSQL("DELETE FROM `show_rating`")
      _db.execSQL("DELETE FROM `chapter_entity`")
      _db.execSQL("DELETE FROM `sections`")
      _db.execSQL("DELETE FROM `cached_shows_v2`")
      _db.execSQL("DELETE FROM `daily_listening_entity`")
      _db.execSQL("DELETE FROM `byte_plus_entity`")
      _db.execSQL("DELETE FROM `home_feed_entity`")
      _db.execSQL("DELETE FROM `home_show_entity`")
      _db.execSQL("DELETE FROM `home_reels_trailer_data_entity`")
      _db.execSQL("DELETE FROM `home_qam_entity`")
      _db.execSQL("DELETE FROM `vip_feed_entity`")
      _db.execSQL("DELETE FROM `vip_show_entity`")
      _db.execSQL("DELETE FROM `audiobooks_coll_entity`")
      _db.execSQL("DELETE FROM `audio_books_show_entity`")
      _db.execSQL("DELETE FROM `DownloadShowEntity`")
      _db.execSQL("DELETE FROM `DownloadEpisodeEntity`")
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful()
    } finally {
      // The finally block also runs on failure, so the transaction always ends before the
      // checkpoint and vacuum.
      super.endTransaction()
      // A full checkpoint writes the WAL contents back into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection; it then reclaims the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Room reads this map at setup to learn which converter classes each listed class needs.
    // Sixteen classes need none, while MediaDao, VipDao and CollectionDao list seven, four and
    // five.
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(IncludedLayouts::class.java, Collections.emptyList())
    _typeConvertersMap.put(FeedbackEventDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DelegatesKt::class.java, Collections.emptyList())
    _typeConvertersMap.put(PlayerDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TaskDispatcher::class.java, Collections.emptyList())
    _typeConvertersMap.put(Showtime::class.java, Collections.emptyList())
    _typeConvertersMap.put(ParcelReader::class.java, Collections.emptyList())
    _typeConvertersMap.put(BannerData::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProgressDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(AppTaskHelper::class.java, Collections.emptyList())
    _typeConvertersMap.put(HistoryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ActionHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(CacheDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(EntryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(HomeFeedDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChapterDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MediaDao::class.java,
        Arrays.asList<Class<*>>(ListConverter::class.java, MapConverter::class.java,
            JsonConverter::class.java, DateConverter::class.java, CommonConverter::class.java,
            EnumConverter::class.java, NumberConverter::class.java))
    _typeConvertersMap.put(VipDao::class.java,
        Arrays.asList<Class<*>>(ListConverter::class.java, OfferConverter::class.java,
            CommonConverter::class.java, UserReviewConverter::class.java))
    _typeConvertersMap.put(CollectionDao::class.java,
        Arrays.asList<Class<*>>(ItemListConverter::class.java, MetadataConverter::class.java,
            StatsConverter::class.java, CommonConverter::class.java, ListConverter::class.java))
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    // An empty set means no AutoMigrationSpec class has to be supplied to the builder.
    val _autoMigrationSpecsSet: MutableSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> {
    // Each two-version entry moves the schema one step. The last argument runs from 4 to 23 in
    // list order, continuing the 0 to 3 of the parent's AutoMigration fields, and the
    // single-argument entries carry only that running value.
    val _autoMigrations: MutableList<AutoMigration> = mutableListOf()
    _autoMigrations.add(AutoMigration(33, 34, 4))
    _autoMigrations.add(AutoMigration(34, 35, 5))
    _autoMigrations.add(AutoMigration(6))
    _autoMigrations.add(AutoMigration(36, 37, 7))
    _autoMigrations.add(AutoMigration(37, 38, 8))
    _autoMigrations.add(AutoMigration(38, 39, 9))
    _autoMigrations.add(AutoMigration(39, 40, 10))
    _autoMigrations.add(AutoMigration(41, 42, 11))
    _autoMigrations.add(AutoMigration(42, 43, 12))
    _autoMigrations.add(AutoMigration(13))
    _autoMigrations.add(AutoMigration(44, 45, 14))
    _autoMigrations.add(AutoMigration(45, 46, 15))
    _autoMigrations.add(AutoMigration(46, 47, 16))
    _autoMigrations.add(AutoMigration(47, 48, 17))
    _autoMigrations.add(AutoMigration(48, 49, 18))
    _autoMigrations.add(AutoMigration(50, 51, 19))
    _autoMigrations.add(AutoMigration(20))
    _autoMigrations.add(AutoMigration(21))
    _autoMigrations.add(AutoMigration(53, 54, 22))
    _autoMigrations.add(AutoMigration(54, 55, 23))
    return _autoMigrations
  }

  /**
   * Each accessor reads its own lazy field's value, which builds the DAO on the first call and
   * returns the cached one after that.
   */
  public override fun actionHolder(): ActionHolder = _actionHolder.value

  public override fun appTaskHelper(): AppTaskHelper = _appTaskHelper.value

  public override fun playerDao(): PlayerDao = _playerDao.value

  public override fun taskDispatcher(): TaskDispatcher = _taskDispatcher.value

  public override fun progressDao(): ProgressDao = _progressDao.value

  public override fun vipDao(): VipDao = _vipDao.value

  public override fun historyDao(): HistoryDao = _historyDao.value

  public override fun collectionDao(): CollectionDao = _collectionDao.value

  public override fun feedbackEventDao(): FeedbackEventDao = _feedbackEventDao.value

  public override fun cacheDao(): CacheDao = _cacheDao.value

  public override fun entryDao(): EntryDao = _entryDao.value

  public override fun mediaDao(): MediaDao = _mediaDao.value

  public override fun includedLayouts(): IncludedLayouts = _includedLayouts.value

  public override fun homeFeedDao(): HomeFeedDao = _homeFeedDao.value

  public override fun downloadDao(): DownloadRepository = _downloadDao.value

  public override fun chapterDao(): ChapterDao = _chapterDao.value
}
