// Stands for the MoEngage rich push module's receiver (not served), registered in the manifest: a
// notification's timer expiry dismisses that campaign's notification. [a] is its log tag.
package com.moengage.richnotification.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.richpush.log.HandleActionLog
import app.richpush.log.ReceiverLog
import logging.Logger
import richaction.ActionHolder

class MoERichPushReceiver : BroadcastReceiver() {
    @JvmField
    val a = "RichPush_5.1.0_MoERichPushReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        Logger.print(5, message = ReceiverLog(this, 0))
        val action = intent.action
        if (action != ACTION_TIMER_EXPIRED) {
            Logger.print(1, message = ReceiverLog(this, 1))
            return
        }
        Logger.print(5, message = HandleActionLog(ActionHolder(action), 0))
        val campaignId = intent.getStringExtra("gcm_campaign_id") ?: return
        NotificationManagerCompat.from(context).cancel(campaignId, 0)
    }

    companion object {
        const val ACTION_TIMER_EXPIRED = "action_timer_on_expiry"
    }
}
