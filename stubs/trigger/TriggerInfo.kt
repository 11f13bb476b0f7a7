// Stands for the MoEngage SDK's trigger of an event-triggered campaign (not served): the event's name
// and the attribute filter it must pass.
package trigger

import org.json.JSONObject

class TriggerInfo(val eventName: String, val filter: JSONObject) {
    override fun toString() = "TriggerInfo(eventName='$eventName', filter=$filter)"
}
