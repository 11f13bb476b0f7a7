// Stands for the MoEngage SDK debugger's settings (not served): whether debugging logs are on, for
// which instance, until when (ms since the epoch). Stored as JSON in the instance's preferences.
package model

import org.json.JSONObject

class DebuggerConfig(val expiry: Long, val instanceId: Int, val isEnabled: Boolean) {

    fun toJson(): String = JSONObject().put("expiry", expiry).put("instance_id", instanceId).put("is_enabled", isEnabled).toString()

    override fun toString() = "DebuggerConfig(expiry=$expiry, instanceId=$instanceId, isEnabled=$isEnabled)"

    companion object {
        fun defaultConfig() = DebuggerConfig(-1L, -1, false)

        fun fromJson(json: String?): DebuggerConfig {
            if (json.isNullOrBlank()) return defaultConfig()
            val o = JSONObject(json)
            return DebuggerConfig(o.optLong("expiry", -1L), o.optInt("instance_id", -1), o.optBoolean("is_enabled", false))
        }
    }
}
