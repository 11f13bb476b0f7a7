package actions

import androidx.room.RoomDatabase

/** KukuFMDatabase's actionHolder(): Room's DAO over the database it is built on. */
class ActionHolder(@JvmField val database: RoomDatabase)
