package prefs

/** Writes the app's settings under the name Java callers give the store (PrefsStore). */
object PreferenceWriter {
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = PrefsStore.putBoolean(key, value)
}
