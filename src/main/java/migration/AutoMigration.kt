package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The auto migration steps of KukuFMDatabase (6 to 10, 33 to 55). Like VersionMigration, each
 * step brings the tables to the current schema that DatabaseCallback creates.
 */
class AutoMigration(from: Int, to: Int, @JvmField val step: Int) : Migration(from, to) {

    /** The one-argument steps of KukuFMDatabase_Impl, which stand for 35_36, 43_44, 51_52, 52_53. */
    constructor(step: Int) : this(startOf(step), startOf(step) + 1, step)

    override fun migrate(db: SupportSQLiteDatabase) {
        DatabaseCallback.rebuild(db)
    }

    private companion object {
        fun startOf(step: Int): Int = when (step) {
            6 -> 35
            13 -> 43
            20 -> 51
            21 -> 52
            else -> throw IllegalArgumentException("No auto migration step $step")
        }
    }
}
