// Stands for the MoEngage push module's display step (not served): a push with a title and a
// message becomes a notification on its channel. A tap opens the app's launcher screen with the
// push's data as extras and, for a push with a link (gcm_webUrl), that link with the push's data as
// its query, as MasterActivity's DeepLinkHandler reads it. One with a timer is dismissed at its end,
// and not shown after it (RichNotificationHandlerImpl). One without a title or a message is dropped,
// and a campaign already shown is not shown again unless its push asks to (Qd.InAppEligibilityHandler).
package app.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core2.SdkInstance
import Qd.InAppEligibilityHandler
import com.moengage.richnotification.internal.RichNotificationHandlerImpl
import tg.CampaignPayload

object PushAmpDelegate {

    fun handlePushPayload(context: Context, payload: CampaignPayload, sdkInstance: SdkInstance) {
        val validator = InAppEligibilityHandler(sdkInstance)
        if (!validator.hasMinimumDisplayCriteriaMet(payload)) {
            sdkInstance.logger.log(1) { "PushBase_PushAmpDelegate handlePushPayload() : payload is invalid, $payload" }
            return
        }
        if (RichNotificationHandlerImpl.instance.hasTimerExpired(payload, sdkInstance)) return
        if (validator.isCampaignAlreadyShown(context, payload)) return
        if (validator.shouldDismissPreviousCampaign(context, payload)) NotificationManagerCompat.from(context).cancel(payload.campaignId, 0)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(payload.channelId, "General", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(context, payload.channelId)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(payload.title)
            .setContentText(payload.message)
            .setSubText(payload.subText)
            .setAutoCancel(true)
            .apply { tapIntent(context, payload)?.let { setContentIntent(it) } }
            .build()
        NotificationManagerCompat.from(context).notify(payload.campaignId, 0, notification)
        validator.markCampaignShown(context, payload)
        RichNotificationHandlerImpl.instance.setUpTimer(context, payload, sdkInstance)
    }

    private fun tapIntent(context: Context, payload: CampaignPayload): PendingIntent? {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        launch.putExtras(payload.pushPayload)
        payload.webUrl?.let { link ->
            val uri = Uri.parse(link).buildUpon()
            payload.pushPayload.keySet().filter { it != "gcm_webUrl" }.forEach { uri.appendQueryParameter(it, payload.pushPayload.getString(it)) }
            launch.setAction(Intent.ACTION_VIEW).setData(uri.build())
        }
        return PendingIntent.getActivity(context, payload.campaignId.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
