package helpers

import appdata.AppDataManager

/** Query parameters that many calls share. */
object ParcelListHelper {
    /** Puts the app language's slug under [key], as the API's "lang" parameter takes it. */
    @JvmStatic
    fun putLanguage(key: String, params: MutableMap<String, String>) {
        params[key] = AppDataManager.getAppLanguage().slug
    }
}
