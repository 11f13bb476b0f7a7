package app.dispatch4

import androidx.room.RoomDatabase

/** KukuFMDatabase's appTaskHelper(): Room's DAO over the database it is built on. */
class AppTaskHelper(@JvmField val database: RoomDatabase)
