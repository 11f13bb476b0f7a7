// Stands for androidx.sqlite's SupportSQLiteStatement under the shrunken name that Room's generated
// adapters bind through: i binds a string, A a long, m a double and Q a null. Hands on to the real
// statement.
package N4

import androidx.sqlite.db.SupportSQLiteStatement

class m_2(private val statement: SupportSQLiteStatement) {
    fun i(index: Int, value: String) = statement.bindString(index, value)

    fun A(index: Int, value: Long) = statement.bindLong(index, value)

    fun m(index: Int, value: Double) = statement.bindDouble(index, value)

    fun Q(index: Int) = statement.bindNull(index)
}
