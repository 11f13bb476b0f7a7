package models

/**
 * The languages the app's own text comes in. [code] is the locale code kept by AppDataManager,
 * [slug] the name sent to the server as "lang", [id] the picker's item id.
 */
enum class AppLanguage(val id: Int, val code: String, val slug: String) {
    ENGLISH(1, "en", "english"),
    HINDI(2, "hi", "hindi"),
    MARATHI(3, "mr", "marathi"),
    BANGLA(4, "bn", "bengali"),
    GUJARATI(5, "gu", "gujarati"),
    TAMIL(6, "ta", "tamil");

    companion object {
        /** The language of [code], ignoring case; null for a code the app has no text for. */
        fun fromCode(code: String): AppLanguage? = entries.find { it.code.equals(code, ignoreCase = true) }
    }
}
