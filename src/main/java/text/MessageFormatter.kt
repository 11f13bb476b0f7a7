package text

object MessageFormatter {
    /** The message followed by the count: (3, "Active: ") gives "Active: 3". */
    fun format(count: Int, message: String): String = message + count
}
