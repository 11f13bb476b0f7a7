package dao

import androidx.room.RoomDatabase

/** KukuFMDatabase's entryDao(): Room's DAO over the database it is built on. */
class EntryDao(@JvmField val database: RoomDatabase)
