package app.dispatch4

import androidx.room.RoomDatabase

/** KukuFMDatabase's includedLayouts(): Room's DAO over the database it is built on. */
class IncludedLayouts(@JvmField val database: RoomDatabase)
