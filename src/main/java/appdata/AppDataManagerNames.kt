package appdata

import prefs.PrefsStore

/** The settings store, under the names the code reaches it by through AppDataManager. */
val AppDataManager.prefs: PrefsStore get() = PrefsStore
val AppDataManager.preferences: PrefsStore get() = PrefsStore
