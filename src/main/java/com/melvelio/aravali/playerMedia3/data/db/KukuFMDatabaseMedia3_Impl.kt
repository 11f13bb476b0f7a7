/*
 * Concrete Room database that wires the abstract accessors to lazily built data-access objects and
 * tells Room how to open, track, clear and migrate the schema. Room calls createOpenHelper and
 * createInvalidationTracker while it sets the database up. It reads the auto-migration and
 * type-converter methods to check what the builder has to supply. Each DAO gets this database as
 * its constructor argument, so every DAO shares one open helper and one transaction state.
 */
package com.melvelio.aravali.playerMedia3.data.db

import V0.UQ.GnMeifPKVSkXz
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import converter.Media3Converters
import converter.ShowConverters
import dao.DownloadRepository
import dao.EpisodeDao
import dao.PlayerAdAudioDao
import dao.ShowDao
import dao.TransitionAudioDao
import schema.Media3AutoMigration
import schema.Media3OpenHelperDelegate
import typeconverter.Media3TypeConverters

class KukuFMDatabaseMedia3_Impl : KukuFMDatabaseMedia3() {
    /**
     * Kotlin's default lazy is synchronized, so each DAO is built at most once per database
     * instance, even when threads race on first access.
     */
    private val _episodeDao: Lazy<EpisodeDao> = lazy {
        EpisodeDao(this@KukuFMDatabaseMedia3_Impl)
    }

    private val _transitionAudioDao: Lazy<TransitionAudioDao> = lazy {
        TransitionAudioDao(this@KukuFMDatabaseMedia3_Impl)
    }

    private val _playerAdAudioDao: Lazy<PlayerAdAudioDao> = lazy {
        PlayerAdAudioDao(this@KukuFMDatabaseMedia3_Impl)
    }

    private val _showDao: Lazy<ShowDao> = lazy {
        ShowDao(this@KukuFMDatabaseMedia3_Impl)
    }

    private val _downloadDao: Lazy<DownloadRepository> = lazy {
        DownloadRepository(this@KukuFMDatabaseMedia3_Impl)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The schema delegate handles create, open and validation callbacks, and the two hash
        // strings are the identity values Room compares against the stored schema when it opens
        // the database.
        val _openCallback = RoomOpenHelper(config, Media3OpenHelperDelegate(this), "41bf44477d4add0dc8d4afab1b17b9d6", "d1e150b45fb43e88d3a0b20f59c15a84")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The two empty maps mean there are no shadow tables and no views to track, so observers are
     * notified only for the listed table names.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mapOf(), mapOf(), "episodes", "shows", "transition_audio", "player_ad_audio", "DownloadShowEntity", "DownloadEpisodeEntity")

    /**
     * Wipes table contents but keeps the schema, and it throws if called on the main thread.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = openHelper.writableDatabase
        try {
            // The deletes run in one transaction, so a failure part way leaves every table as it
            // was.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `episodes`")
            _db.execSQL("DELETE FROM `shows`")
            _db.execSQL("DELETE FROM `transition_audio`")
            _db.execSQL("DELETE FROM `player_ad_audio`")
            _db.execSQL(GnMeifPKVSkXz.lssod)
            _db.execSQL("DELETE FROM `DownloadEpisodeEntity`")
            super.setTransactionSuccessful()
        } finally {
            // The transaction ends even when a delete throws, and then the write-ahead log is
            // checkpointed so the freed pages can be reclaimed.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * An empty set means none of the auto-migrations below needs a user-supplied spec instance.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Room chains these migrations by their version numbers when it upgrades, so a new schema
     * version needs its entry added here.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        _autoMigrations.add(Media3AutoMigration(1, 2, 24))
        _autoMigrations.add(Media3AutoMigration(2, 3, 25))
        _autoMigrations.add(Media3AutoMigration(3, 4, 26))
        _autoMigrations.add(Media3AutoMigration(4, 5, 27))
        _autoMigrations.add(Media3AutoMigration(28))
        _autoMigrations.add(Media3AutoMigration(29))
        return _autoMigrations
    }

    /**
     * Room checks that the builder supplied every converter class listed for each DAO.
     * PlayerAdAudioDao maps to an empty list because it needs none.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(EpisodeDao::class.java, listOf(Media3Converters::class.java))
        _typeConvertersMap.put(TransitionAudioDao::class.java, listOf(Media3TypeConverters::class.java))
        _typeConvertersMap.put(PlayerAdAudioDao::class.java, emptyList())
        _typeConvertersMap.put(ShowDao::class.java, listOf(Media3TypeConverters::class.java, ShowConverters::class.java))
        _typeConvertersMap.put(DownloadRepository::class.java, listOf(Media3TypeConverters::class.java, Media3Converters::class.java))
        return _typeConvertersMap
    }

    /**
     * Repeated calls return the same lazily created instance.
     */
    public override fun episodeDao(): EpisodeDao = _episodeDao.value

    public override fun transitionAudioDao(): TransitionAudioDao = _transitionAudioDao.value

    public override fun playerAdAudioDao(): PlayerAdAudioDao = _playerAdAudioDao.value

    public override fun showDao(): ShowDao = _showDao.value

    public override fun downloadDao(): DownloadRepository = _downloadDao.value
}
