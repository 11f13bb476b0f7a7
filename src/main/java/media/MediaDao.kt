package media

import androidx.room.RoomDatabase

/** KukuFMDatabase's mediaDao(): Room's DAO over the database it is built on. */
class MediaDao(@JvmField val database: RoomDatabase)
