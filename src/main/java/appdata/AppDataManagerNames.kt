package appdata

import com.melvelio.aravali.model.response.UserResponse

/** The user's settings kept on the device, under the names the settings screen calls. */
fun AppDataManager.getUserSettings(): UserResponse.SettingsData? = getSettingsData()

fun AppDataManager.setUserSettings(settingsData: UserResponse.SettingsData?) = saveSettingsData(settingsData)
