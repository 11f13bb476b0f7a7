// Stands for the MoEngage push module's entry point (not served): whether a push's data came from
// the SDK's platform (its "push_from" is "moengage"), and such a push handed to the handler of the
// instance it names ("moe_app_id"), or of the one instance started.
package pushlog

import android.content.Context
import android.os.Bundle
import app.core2.SdkInstance
import inapp.eligibility.SdkInstanceRegistry
import logging.Logger
import push.base.NotificationHandler
import tg.CampaignPayload

class PushHelper private constructor() {

    fun isFromMoEngagePlatform(data: Map<String, String>): Boolean = try {
        data["push_from"] == "moengage"
    } catch (t: Throwable) {
        Logger.print(1, t, PushLogMessage(this, 0))
        false
    }

    fun handlePushPayload(context: Context, data: Map<String, String>) {
        val sdkInstance = instanceFor(data)
        if (sdkInstance == null) {
            Logger.print(1, message = PushLogMessage(this, 2))
            return
        }
        val bundle = Bundle().apply { data.forEach { (key, value) -> putString(key, value) } }
        NotificationHandler(sdkInstance).handleNotification(context, CampaignPayload(data["gcm_campaign_id"].orEmpty(), bundle))
    }

    private fun instanceFor(data: Map<String, String>): SdkInstance? {
        val appId = data["moe_app_id"] ?: return SdkInstanceRegistry.instances.values.singleOrNull()
        return SdkInstanceRegistry.getInstanceForAppId(appId)
    }

    companion object {
        val instance = PushHelper()
    }
}
