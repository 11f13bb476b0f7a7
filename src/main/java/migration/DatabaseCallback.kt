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
        for (table in TABLES.keys) {
            val found = TableInfo.read(db, table)
            if (found.columns.isEmpty()) {
                return RoomOpenHelper.ValidationResult(false, "$table missing")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        private val TABLES = linkedMapOf(
            "feedback_events" to "CREATE TABLE IF NOT EXISTS `feedback_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT, `session_id` TEXT, `timestamp` INTEGER NOT NULL, `event_bundle` TEXT)"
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
