// Stands for the MoEngage SDK's data sync (not served): the events the instance tracked and kept are
// sent to its server, and dropped from the store once the server has them.
package be

import android.content.Context
import app.core2.SdkInstance
import network.ApiManager
import org.json.JSONArray
import persistence.DataAccessor

object SyncTrigger {
    fun trigger(context: Context, sdkInstance: SdkInstance, triggerPoint: SyncTriggerPoint) {
        val preferences = DataAccessor(context, sdkInstance).preferences
        val events = JSONArray(preferences.getString("pending_events", "[]"))
        sdkInstance.logger.log { "Core_SyncTrigger trigger() : $triggerPoint, ${events.length()} events" }
        if (events.length() == 0) return
        if (ApiManager(context, sdkInstance).reportAdd(events, triggerPoint.name)) preferences.remove("pending_events")
    }
}
