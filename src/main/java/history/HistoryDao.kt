package history

import androidx.room.RoomDatabase

/** KukuFMDatabase's historyDao(): Room's DAO over the database it is built on. */
class HistoryDao(@JvmField val database: RoomDatabase)
