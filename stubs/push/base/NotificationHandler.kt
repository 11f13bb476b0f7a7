// Stands for the MoEngage push module's notification handler (not served): a push for the instance
// is shown as a notification (NotificationRunnable's first form, on the instance's task handler), its
// sync and log flags processed (the second form), and the message listener told of both.
package push.base

import android.content.Context
import app.core2.SdkInstance
import og.TemplateState
import tasks.TaskRequest
import tg.CampaignPayload
import vg.PushMessageListener

class NotificationHandler(val sdkInstance: SdkInstance) {
    val messageListener = PushMessageListener(sdkInstance)

    fun handleNotification(context: Context, payload: CampaignPayload) {
        sdkInstance.logger.log(message = NotificationHandlerLog(this, 8))
        // The stand-in builds no rich templates: a rich push is shown as a plain one.
        sdkInstance.logger.log(message = TemplateStateLog(this, TemplateState(payload.pushPayload.containsKey("moe_template"), false), 1))
        sdkInstance.logger.log(message = NotificationHandlerLog(this, 11))
        PushListenerNotifier(this, context, payload, 0).invoke()
        sdkInstance.logHelper.execute(TaskRequest("PUSH_SHOW_NOTIFICATION", false, Runnable {
            NotificationRunnable(context, this, payload).run()
            PushListenerNotifier(this, context, payload, 1).invoke()
        }))
        sdkInstance.logHelper.execute(TaskRequest("PUSH_SERVER_SYNC", false, NotificationRunnable(this, context, payload)))
    }
}
