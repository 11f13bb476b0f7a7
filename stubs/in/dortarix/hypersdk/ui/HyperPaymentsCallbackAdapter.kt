/*
 * Stands for the Dortarix Hyper SDK's callback adapter (not served by any registry): the SDK calls
 * onEvent with each event it sends the app, as JSON ("event" names it, "payload" carries it).
 */
package `in`.dortarix.hypersdk.ui

import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import org.json.JSONObject

abstract class HyperPaymentsCallbackAdapter {
    abstract fun onEvent(payload: JSONObject?, handler: DortarixResponseHandler?)
}
