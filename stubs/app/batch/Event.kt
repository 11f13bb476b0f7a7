// Stands for the MoEngage SDK's tracked event as it goes into a data batch (not served): its name,
// attributes and time, and its JSON form.
package app.batch

import org.json.JSONObject

class Event(val name: String, val attributes: String, val time: Long) {
    fun toJson(): JSONObject = JSONObject().put("name", name).put("attributes", attributes).put("time", time)

    override fun toString() = "Event(name='$name', attributes=$attributes, time=$time)"
}
