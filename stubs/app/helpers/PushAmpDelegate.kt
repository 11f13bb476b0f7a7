// Stands for the MoEngage push module's display step (not served): a push with a title and a
// message becomes a notification on the SDK's channel; a tap on it opens the app's launcher screen
// with the push's data as extras. One without either is dropped.
package app.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core2.SdkInstance
import tg.CampaignPayload

object PushAmpDelegate {
    const val CHANNEL_ID = "moe_default_channel"

    fun handlePushPayload(context: Context, payload: CampaignPayload, sdkInstance: SdkInstance) {
        if (payload.campaignId.isBlank() || payload.title.isBlank() || payload.message.isBlank()) {
            sdkInstance.logger.log(1) { "PushBase_PushAmpDelegate handlePushPayload() : payload is invalid, $payload" }
            return
        }
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT))
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.putExtras(payload.pushPayload)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(payload.title)
            .setContentText(payload.message)
            .setAutoCancel(true)
            .apply {
                if (launch != null) setContentIntent(PendingIntent.getActivity(context, payload.campaignId.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE))
            }
            .build()
        NotificationManagerCompat.from(context).notify(payload.campaignId, 0, notification)
        sdkInstance.logger.log { "PushBase_PushAmpDelegate handlePushPayload() : shown ${payload.campaignId}" }
    }
}
