package dao

import androidx.room.RoomDatabase

/** KukuFMDatabase's progressDao(), which KukuFMDatabase_Impl backs with a FeedbackEventDao. */
interface ProgressDao {
    val database: RoomDatabase
}
