/*
 * Maps a language code to its AppLanguage case-insensitively, returning ENGLISH when no code
 * matches.
 */
package app.player.settings

import models.AppLanguage as Language

object LanguageResolver {

    fun fromCode(code: String): Language {
        return Language.entries.find {
            it.code.equals(code, ignoreCase = true)
        } ?: Language.ENGLISH
    }
}
