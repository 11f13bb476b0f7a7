// Stands for the MoEngage SDK's API manager (not served): the instance's calls to its server, whose
// address the setting moengage.api.base_url gives (the stand-in server sets it). A server that
// answers 401 or 403 has disabled the account: the instance then makes no more calls.
package network

import android.content.Context
import app.core2.SdkInstance
import app.remoteconfig.RemoteConfigLogMessage
import inapp.eligibility.SdkConfigHelper
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class ApiManager(context: Context, private val sdkInstance: SdkInstance) {
    private val appId = sdkInstance.instanceMeta.instanceId
    private val configHandler = SdkConfigHelper.getConfigHandler(context, sdkInstance)
    private val preferences = SdkConfigHelper.getPreferences(context, sdkInstance)

    /** Fetches the instance's config and keeps it; false when it could not be had. */
    fun configApi(): Boolean {
        val config = call("GET", "/moe/v1/sdk/$appId/config", null, 22) ?: return false
        preferences.putString("remote_config", config.toString())
        preferences.putLong("config_synced_at", System.currentTimeMillis())
        configHandler.setAccountEnabled(config.optBoolean("is_app_enabled", true))
        return true
    }

    /** Registers the device's push token. */
    fun deviceAdd(pushToken: String, pushService: String): Boolean =
        call("POST", "/moe/v1/sdk/$appId/device", JSONObject().put("push_token", pushToken).put("push_service", pushService), 23) != null

    /** Sends tracked events. */
    fun reportAdd(events: JSONArray, trigger: String): Boolean =
        call("POST", "/moe/v1/sdk/$appId/report", JSONObject().put("events", events).put("trigger", trigger), 26) != null

    private fun call(method: String, path: String, body: JSONObject?, logId: Int): JSONObject? {
        val baseUrl = System.getProperty("moengage.api.base_url")
        if (baseUrl == null || !configHandler.isAccountEnabled()) return null
        return try {
            val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Content-Type", "application/json")
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val status = connection.responseCode
            if (status == 401 || status == 403) configHandler.setAccountEnabled(false)
            if (status !in 200..299) {
                sdkInstance.logger.log(1) { "${RemoteConfigLogMessage(logId).invoke()}status $status" }
                return null
            }
            JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e, RemoteConfigLogMessage(logId))
            null
        }
    }
}
