// Stands for the MoEngage SDK's per-instance components (not served), as its modules ask for them:
// the instance's preferences, its stored config (debugger, push and in-app settings), the push
// module's store, the config handler that gates requests, and the config sync.
package inapp.eligibility

import android.content.Context
import app.core2.SdkInstance
import model.DebuggerConfig
import persistence.DataAccessor
import persistence.SdkPreferences

object SdkConfigHelper {

    fun getPreferences(context: Context, sdkInstance: SdkInstance): SdkPreferences = DataAccessor(context, sdkInstance).preferences

    fun getInstance(context: Context, sdkInstance: SdkInstance) = SdkComponent(StoredConfig(getPreferences(context, sdkInstance)))

    fun getPushComponent(context: Context, sdkInstance: SdkInstance) = PushComponent(DataAccessor(context, sdkInstance))

    fun getConfigHandler(context: Context, sdkInstance: SdkInstance) = ConfigHandler(getPreferences(context, sdkInstance))

    fun getConfigSyncHandler(sdkInstance: SdkInstance) = ConfigSyncHandler(sdkInstance)
}

class SdkComponent(val config: StoredConfig)

/** What the instance keeps: the debugger config and the push and in-app settings as stored. */
class StoredConfig(private val preferences: SdkPreferences) {
    fun debugger(): DebuggerConfig = DebuggerConfig.fromJson(preferences.getString("debugger_config", null))

    fun pushSettings(): Any = mapOf(
        "push_service" to preferences.getString("push_service", "FCM"),
        "registration_id" to preferences.getString("registration_id", null),
        "mi_push_token" to preferences.getString("mi_push_token", null),
        "enable_logs" to preferences.getBoolean("enable_logs", false),
    )

    fun inAppSettings(): Any = mapOf(
        "config_synced_at" to preferences.getLong("config_synced_at", 0L),
        "modules" to preferences.getString("modules", ""),
    )
}

class PushPreferences(val storage: Any)

class PushComponent(accessor: DataAccessor) {
    val preferences = PushPreferences(accessor)
    private val store = accessor.preferences

    fun storeString(key: String, value: String) = store.putString(key, value)
}

/** Whether the instance may talk to its server: not while the server has disabled the account. */
class ConfigHandler(private val preferences: SdkPreferences) {
    fun isAccountEnabled(): Boolean = preferences.getBoolean("account_enabled", true)
    fun setAccountEnabled(enabled: Boolean) = preferences.putBoolean("account_enabled", enabled)
}

/** Fetches the instance's config from its server after [delayMillis]. */
class ConfigSyncHandler(private val sdkInstance: SdkInstance) {
    fun schedule(delayMillis: Long, context: Context) {
        app.scheduling.SchedulerRegistry.getIoScheduler().scheduleDirect(
            { network.ApiManager(context, sdkInstance).configApi() },
            delayMillis, java.util.concurrent.TimeUnit.MILLISECONDS
        )
    }
}
