package dao

import androidx.room.RoomDatabase

/** KukuFMDatabase's playerDao(): Room's DAO over the database it is built on. */
class PlayerDao(@JvmField val database: RoomDatabase)
