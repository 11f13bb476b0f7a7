// Stands for the MoEngage SDK's data sync (not served): the events the instance tracked and kept go
// into one batch (app.batch.BatchCreationMeta; an entry that is no event is dropped) sent to its
// server, and leave the store once the server has them.
package be

import android.content.Context
import app.batch.BatchCreationMeta
import app.batch.Event
import app.core2.SdkInstance
import network.ApiManager
import org.json.JSONArray
import org.json.JSONObject
import persistence.DataAccessor

object SyncTrigger {
    fun trigger(context: Context, sdkInstance: SdkInstance, triggerPoint: SyncTriggerPoint) {
        val preferences = DataAccessor(context, sdkInstance).preferences
        val batch = createBatch(JSONArray(preferences.getString("pending_events", "[]")))
        sdkInstance.logger.log { "Core_SyncTrigger trigger() : $triggerPoint, ${batch.batchedEvents.size} events, ${batch.droppedEvents.size} dropped" }
        if (batch.batch == null) {
            preferences.remove("pending_events")
            return
        }
        if (ApiManager(context, sdkInstance).reportAdd(batch.batch.getJSONArray("events"), triggerPoint.name)) preferences.remove("pending_events")
    }

    private fun createBatch(stored: JSONArray): BatchCreationMeta {
        val batched = ArrayList<Event>()
        val dropped = ArrayList<Event>()
        for (i in 0 until stored.length()) {
            val entry = stored.optJSONObject(i)
            val event = Event(entry?.optString("name").orEmpty(), entry?.optString("attributes").orEmpty(), entry?.optLong("time") ?: 0L)
            if (event.name.isBlank()) dropped.add(event) else batched.add(event)
        }
        val batch = if (batched.isEmpty()) null else JSONObject().put("events", JSONArray(batched.map { it.toJson() }))
        return BatchCreationMeta(batch, dropped, batched)
    }
}
