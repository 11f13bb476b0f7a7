// Stands for the MoEngage rich push module's handler (not served): a push with a timer ("moe_timer_end",
// ms since the epoch) is not shown once the timer has ended; while it runs, an alarm at its end
// goes to MoERichPushReceiver, which dismisses the notification.
package com.moengage.richnotification.internal

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.core2.SdkInstance
import app.richpush.log.TimerLog
import richtimer.TimerProgressProperties
import tg.CampaignPayload

class RichNotificationHandlerImpl {
    val tag = "RichPush_5.1.0_RichNotificationHandlerImpl"

    private fun timerOf(payload: CampaignPayload) =
        payload.pushPayload.getString("moe_timer_end")?.toLongOrNull()?.let { TimerProgressProperties(payload.campaignId.hashCode(), it) }

    fun hasTimerExpired(payload: CampaignPayload, sdkInstance: SdkInstance): Boolean {
        val properties = timerOf(payload) ?: return false
        val expired = properties.triggerInMillis <= System.currentTimeMillis()
        if (expired) sdkInstance.logger.log(message = TimerLog(properties, 4))
        return expired
    }

    fun setUpTimer(context: Context, payload: CampaignPayload, sdkInstance: SdkInstance) {
        val properties = timerOf(payload) ?: return
        val endTime = properties.triggerInMillis
        sdkInstance.logger.log(message = TimerLog(properties, 2))
        val expiry = Intent(context, MoERichPushReceiver::class.java)
            .setAction(MoERichPushReceiver.ACTION_TIMER_EXPIRED)
            .putExtra("gcm_campaign_id", payload.campaignId)
        val alarm = PendingIntent.getBroadcast(context, properties.alarmId, expiry, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        context.getSystemService(AlarmManager::class.java)!!.set(AlarmManager.RTC_WAKEUP, endTime, alarm)
    }

    companion object {
        val instance = RichNotificationHandlerImpl()
    }
}
