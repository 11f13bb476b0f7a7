package appdata

import com.melvelio.aravali.model.response.UserResponse

/** The app language as requests send it (its slug). */
fun AppDataManager.getAppLangParam(): String = getAppLanguage().slug

/** The user's settings kept on the device, under the names the settings screen calls. */
fun AppDataManager.getUserSettings(): UserResponse.SettingsData? = getSettingsData()

fun AppDataManager.setUserSettings(settingsData: UserResponse.SettingsData?) = saveSettingsData(settingsData)
