// Stands for Room's EntityDeletionOrUpdateAdapter under its shrunken name: c is the update
// statement's SQL (createQuery) and e binds an entity to it (bind). Hands on to the real adapter.
package F4

import N4.m_2
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

abstract class h_2<T>(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<T>(database) {
    abstract fun c(): String

    abstract fun e(statement: m_2, entity: T)

    final override fun createQuery(): String = c()

    final override fun bind(statement: SupportSQLiteStatement, entity: T) = e(m_2(statement), entity)
}
