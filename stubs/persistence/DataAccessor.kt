// Stands for the MoEngage SDK's key-value store of an instance (not served): one SharedPreferences
// file per instance id. Callers reach it as [preferences] or, in the push module, [preference].
package persistence

import android.content.Context
import android.content.SharedPreferences
import app.core2.SdkInstance

class DataAccessor(context: Context, sdkInstance: SdkInstance) {
    val preferences = SdkPreferences(
        context.applicationContext.getSharedPreferences("moe_sdk_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
    )
    val preference: SdkPreferences get() = preferences
}

class SdkPreferences(private val shared: SharedPreferences) {
    fun putString(key: String, value: String) = shared.edit().putString(key, value).apply()
    fun getString(key: String, defaultValue: String?): String? = shared.getString(key, defaultValue)
    fun putBoolean(key: String, value: Boolean) = shared.edit().putBoolean(key, value).apply()
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = shared.getBoolean(key, defaultValue)
    fun putLong(key: String, value: Long) = shared.edit().putLong(key, value).apply()
    fun getLong(key: String, defaultValue: Long): Long = shared.getLong(key, defaultValue)
    fun remove(key: String) = shared.edit().remove(key).apply()
}
