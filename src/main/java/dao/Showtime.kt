package dao

import androidx.room.RoomDatabase

/** A DAO KukuFMDatabase_Impl lists among those needing no type converter. */
class Showtime(@JvmField val database: RoomDatabase)
