package preferences

import analytics.FeatureFlags

/** The settings the sign-in screens read under this name; kept by [appdata.AppDataManager] and Remote Config. */
object AppDataManager {
    /** Whether bottom sheets open full screen (Remote Config's use_full_screen_bottom_sheet). */
    @JvmStatic
    fun useFullScreenBottomSheet(): Boolean = FeatureFlags.getBoolean("use_full_screen_bottom_sheet")

    object UserSessionCompanion {
        /** Whether the user signed out by hand, so that no account is picked for them unasked. */
        @JvmStatic
        fun isLogoutClicked(): Boolean = appdata.AppDataManager.isLogoutClicked()
    }
}
