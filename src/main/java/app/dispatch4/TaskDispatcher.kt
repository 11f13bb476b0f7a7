package app.dispatch4

import androidx.room.RoomDatabase

/** KukuFMDatabase's taskDispatcher(): Room's DAO over the database it is built on. */
class TaskDispatcher(@JvmField val database: RoomDatabase)
