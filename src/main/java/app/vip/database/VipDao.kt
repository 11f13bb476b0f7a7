package app.vip.database

import androidx.room.RoomDatabase

/** KukuFMDatabase's vipDao(): Room's DAO over the database it is built on. */
class VipDao(@JvmField val database: RoomDatabase)
