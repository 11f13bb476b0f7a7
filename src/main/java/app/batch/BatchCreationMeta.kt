/*
 * Bundles a built batch's JSON with the events it dropped and included.
 */
package app.batch

import org.json.JSONObject

internal data class BatchCreationMeta(
    val batch: JSONObject?,
    val droppedEvents: ArrayList<Event>,
    val batchedEvents: List<Event>
)
