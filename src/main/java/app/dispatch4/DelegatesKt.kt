package app.dispatch4

import androidx.room.RoomDatabase

/** A DAO KukuFMDatabase_Impl lists among those needing no type converter. */
class DelegatesKt(@JvmField val database: RoomDatabase)
