package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A step of KukuFMDatabase's own migration list (1 to 33, 40_41, 49_50); step is the number the
 * database passes with it. The older schemas these steps came from are not held in this code, so
 * each step brings the tables to the current schema that DatabaseCallback creates.
 */
class VersionMigration(from: Int, to: Int, @JvmField val step: Int) : Migration(from, to) {
    override fun migrate(db: SupportSQLiteDatabase) {
        DatabaseCallback.rebuild(db)
    }
}
