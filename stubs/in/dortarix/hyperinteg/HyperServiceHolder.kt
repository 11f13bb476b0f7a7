/*
 * Stands for the Dortarix Hyper SDK's service holder (the payment gateway's SDK; no registry serves
 * it). It takes the app's initiate and process requests and answers each, on the main thread after
 * the request, through the callback set on this holder, as the SDK does: an initiate succeeds and
 * marks the SDK initiated for the process; a device-readiness check answers "false" (no PhonePe app
 * here); a transaction can't be paid here, so it always ends unpaid, "authorization_failed".
 */
package `in`.dortarix.hyperinteg

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import org.json.JSONObject

class HyperServiceHolder(private var activity: FragmentActivity?) {
    private var callback: HyperPaymentsCallbackAdapter? = null

    val isInitialised: Boolean get() = initiated

    fun setCallback(callback: HyperPaymentsCallbackAdapter) {
        this.callback = callback
    }

    fun initiate(request: JSONObject) {
        initiated = true
        answer(request, "initiate_result", JSONObject().put("status", "success"))
    }

    fun process(request: JSONObject) {
        val action = request.getJSONObject("payload").getString("action")
        val status = if (action == "isDeviceReady") "false" else "authorization_failed"
        answer(request, "process_result", JSONObject().put("action", action).put("status", status))
    }

    fun resetActivity() {
        activity = null
    }

    private fun answer(request: JSONObject, event: String, payload: JSONObject) {
        val event = JSONObject().put("requestId", request.optString("requestId")).put("event", event).put("payload", payload)
        Handler(Looper.getMainLooper()).post { callback?.onEvent(event, null) }
    }

    private companion object {
        var initiated = false
    }
}
