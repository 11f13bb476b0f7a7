package collection

import androidx.room.RoomDatabase

/** KukuFMDatabase's collectionDao(); KukuFMDatabase_Impl backs it with CollectionDaoImpl. */
interface CollectionDao {
    val database: RoomDatabase
}

class CollectionDaoImpl(override val database: RoomDatabase) : CollectionDao
