package text

object StringUtils {
    /** [first] followed by [second]. */
    fun concat(first: String, second: String): String = first + second
}
