package appdata

/** The app language as requests send it (its slug). */
fun AppDataManager.getAppLangParam(): String = getAppLanguage().slug
