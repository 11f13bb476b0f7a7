package analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Feature switches and values from Firebase Remote Config. */
object FeatureFlags {
    private val config: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    @JvmStatic
    fun getBoolean(key: String): Boolean = config.getBoolean(key)

    @JvmStatic
    fun getLong(key: String): Long = config.getLong(key)

    @JvmStatic
    fun getString(key: String): String = config.getString(key)
}
