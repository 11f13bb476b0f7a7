package app.dispatch4

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import dao.ProgressDao

/**
 * The DAO of the feedback_events table (kind 0 as feedbackEventDao(); KukuFMDatabase_Impl also
 * builds it with kind 6 for progressDao()). BackgroundTask runs its delete statements.
 */
class FeedbackEventDao(override val database: RoomDatabase, @JvmField val kind: Int) : ProgressDao {

    /** Deletes every stored feedback event. */
    @JvmField
    val deleteOrUpdateAdapter: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM feedback_events"
    }

    /** Deletes the stored events once they are no longer wanted. */
    @JvmField
    val deleteEventsAdapter: SharedSQLiteStatement = deleteOrUpdateAdapter
}
