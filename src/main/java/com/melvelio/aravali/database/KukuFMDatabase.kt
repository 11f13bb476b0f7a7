/*
 * Declares the Room database's DAO accessors, the hooks that run when the SQLite file is created
 * or opened, and the migration objects kept as static fields. The concrete subclass in this
 * package backs each accessor with a lazily built instance. The hooks hand each event on to the
 * builder's callbacks; the open hook first stores the database and starts change tracking.
 * INSTANCE is a volatile slot shared across threads for a database object.
 */
package com.melvelio.aravali.database

import androidx.room.RoomDatabase as D_2
import androidx.sqlite.db.SupportSQLiteDatabase
import actions.ActionHolder
import cache.CacheDao
import collection.CollectionDao
import app.dispatch4.AppTaskHelper
import dao.ChapterDao
import dao.DownloadRepository
import dao.EntryDao
import app.dispatch4.FeedbackEventDao
import app.dispatch4.IncludedLayouts
import dao.PlayerDao
import dao.ProgressDao
import app.dispatch4.TaskDispatcher
import history.HistoryDao
import homefeed.HomeFeedDao
import media.MediaDao
import migration.AutoMigration
import migration.VersionMigration
import app.vip.database.VipDao

abstract class KukuFMDatabase : D_2() {
    /**
     * Each accessor is abstract here, and the subclass returns the same object on every call.
     */
    abstract fun historyDao(): HistoryDao
    abstract fun taskDispatcher(): TaskDispatcher
    abstract fun progressDao(): ProgressDao
    abstract fun vipDao(): VipDao
    abstract fun collectionDao(): CollectionDao
    abstract fun actionHolder(): ActionHolder
    abstract fun appTaskHelper(): AppTaskHelper
    abstract fun playerDao(): PlayerDao
    abstract fun cacheDao(): CacheDao
    abstract fun entryDao(): EntryDao
    abstract fun feedbackEventDao(): FeedbackEventDao
    abstract fun mediaDao(): MediaDao
    abstract fun includedLayouts(): IncludedLayouts
    abstract fun homeFeedDao(): HomeFeedDao
    abstract fun downloadDao(): DownloadRepository
    abstract fun chapterDao(): ChapterDao

    /** DatabaseCallback's part on creation: the builder's callbacks hear of it. */
    fun onDatabaseCreated(db: SupportSQLiteDatabase) {
        // If the callback list is null, nothing runs; otherwise each callback gets onCreate in
        // list order.
        mCallbacks?.forEach { it.onCreate(db) }
    }

    /** DatabaseCallback's part on open: the database is kept and its change tracking started. */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        // The database is stored before tracking starts and before any callback runs. Anything the
        // callbacks reach therefore sees the opened database with change tracking already set up.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    companion object {
        /**
         * Volatile, so a value written by one thread is seen by other threads that read it without
         * a lock.
         */
        @Volatile
        @JvmField
        var INSTANCE: KukuFMDatabase? = null

        /**
         * The VersionMigration fields cover steps 1→6, 10→33, 40→41 and 49→50. Their third
         * arguments are all distinct, running from 0 to 29 across the thirty fields.
         */
        @JvmField
        val MIGRATION_1_2 = VersionMigration(1, 2, 10)
        @JvmField
        val MIGRATION_2_3 = VersionMigration(2, 3, 21)
        @JvmField
        val MIGRATION_3_4 = VersionMigration(3, 4, 25)

        @JvmField
        val MIGRATION_4_5 = VersionMigration(4, 5, 28)

        @JvmField
        val MIGRATION_5_6 = VersionMigration(5, 6, 29)

        // Migration 6_7
        @JvmField
        val MIGRATION_6_7 = AutoMigration(6, 7, 0)
        /**
         * The four AutoMigration fields from 6→7 to 9→10 fill the gap between the VersionMigration
         * runs, with third arguments 0 to 3. The subclass's getAutoMigrations list continues that
         * count from 4.
         */
        @JvmField
        val MIGRATION_7_8 = AutoMigration(7, 8, 1)
        @JvmField
        val MIGRATION_8_9 = AutoMigration(8, 9, 2)
        @JvmField
        val MIGRATION_9_10 = AutoMigration(9, 10, 3)

        // Version 11
        @JvmField
        val MIGRATION_10_11 = VersionMigration(10, 11, 0)

        // Version 12
        @JvmField
        val MIGRATION_11_12 = VersionMigration(11, 12, 1)

        // Version 13
        @JvmField
        val MIGRATION_12_13 = VersionMigration(12, 13, 2)

        // Version 14
        @JvmField
        val MIGRATION_13_14 = VersionMigration(13, 14, 3)

        // Version 15
        @JvmField
        val MIGRATION_14_15 = VersionMigration(14, 15, 4)

        // Version 16
        @JvmField
        val MIGRATION_15_16 = VersionMigration(15, 16, 5)
        @JvmField
        val MIGRATION_16_17 = VersionMigration(16, 17, 6)
        @JvmField
        val MIGRATION_17_18 = VersionMigration(17, 18, 7)
        @JvmField
        val MIGRATION_18_19 = VersionMigration(18, 19, 8)
        @JvmField
        val MIGRATION_19_20 = VersionMigration(19, 20, 9)
        @JvmField
        val MIGRATION_20_21 = VersionMigration(20, 21, 11)

        @JvmField
        val MIGRATION_21_22 = VersionMigration(21, 22, 12)

        // Version 23
        @JvmField
        val MIGRATION_22_23 = VersionMigration(22, 23, 13)

        // Version 24
        @JvmField
        val MIGRATION_23_24 = VersionMigration(23, 24, 14)

        @JvmField
        val MIGRATION_24_25 = VersionMigration(24, 25, 15)

        @JvmField
        val MIGRATION_25_26 = VersionMigration(25, 26, 16)

        @JvmField
        val MIGRATION_26_27 = VersionMigration(26, 27, 17)

        @JvmField
        val MIGRATION_27_28 = VersionMigration(27, 28, 18)

        @JvmField
        val MIGRATION_28_29 = VersionMigration(28, 29, 19)

        @JvmField
        val MIGRATION_29_30 = VersionMigration(29, 30, 20)

        @JvmField
        val MIGRATION_30_31 = VersionMigration(30, 31, 22)

        @JvmField
        val MIGRATION_31_32 = VersionMigration(31, 32, 23)

        @JvmField
        val MIGRATION_32_33 = VersionMigration(32, 33, 24)

        /**
         * The 40→41 step sits between the subclass's auto-migrations 39→40 and 41→42, and 49→50
         * sits likewise between 48→49 and 50→51.
         */
        @JvmField
        val MIGRATION_40_41 = VersionMigration(40, 41, 26)

        @JvmField
        val MIGRATION_49_50 = VersionMigration(49, 50, 27)

    }
}
