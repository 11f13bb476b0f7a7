/*
 * Sends the initiate request to the Dortarix SDK for the given activity. The request JSON carries a
 * fresh random request id, the production environment and the current user's customer id.
 */
package app.payments.dortarix

import androidx.fragment.app.FragmentActivity
import appdata.AppDataManager
import `in`.dortarix.hyperinteg.HyperServiceHolder
import org.json.JSONObject
import java.util.UUID

object DortarixPaymentInitiator {

    fun initiatePayment(fragmentActivity: FragmentActivity) {
        val hyperServiceHolder = HyperServiceHolder(fragmentActivity)

        // Returns early when the SDK is already initiated, so repeated calls send nothing.
        if (hyperServiceHolder.isInitialised) return

        val clientId = "YOUR_DORTARIX_CLIENT_ID"
        val customerId = AppDataManager.currentUser()?.dortarixCustomerId

        val requestJson = JSONObject()
        val payloadObject = JSONObject()

        requestJson.put("requestId", "${UUID.randomUUID()}")
        requestJson.put("service", "in.dortarix.hyperapi")
        payloadObject.put("action", DortarixAction.INITIATE.value)
        payloadObject.put("merchantId", clientId)
        payloadObject.put("clientId", clientId)
        payloadObject.put("environment", "production")
        // putOpt skips a null value, so the key is left out when there is no current user or no
        // customer id.
        payloadObject.putOpt("customerId", customerId)
        payloadObject.putOpt("showLoader", true)
        requestJson.put("payload", payloadObject)
        hyperServiceHolder.initiate(requestJson)
    }
}
