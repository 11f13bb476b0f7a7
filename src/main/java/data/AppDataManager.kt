package data

/** The app's display preferences as the free trial dialog reads them. */
object AppDataManager {
    /** The dark theme is on (the night_mode preference). */
    @JvmStatic
    fun isDarkTheme(): Boolean = appdata.AppDataManager.isDarkMode()
}
