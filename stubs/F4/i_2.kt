// Stands for Room's EntityInsertionAdapter under its shrunken name: c is the insert statement's SQL
// (createQuery) and e binds an entity to it (bind). Hands on to the real adapter.
package F4

import N4.m_2
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

abstract class i_2<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    abstract fun c(): String

    abstract fun e(statement: m_2, entity: T)

    final override fun createQuery(): String = c()

    final override fun bind(statement: SupportSQLiteStatement, entity: T) = e(m_2(statement), entity)
}
