package cache

import androidx.room.RoomDatabase

/** KukuFMDatabase's cacheDao(): Room's DAO over the database it is built on. */
class CacheDao(@JvmField val database: RoomDatabase)
