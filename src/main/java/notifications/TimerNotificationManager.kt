/*
 * Turns a push payload map into a countdown notification. parseTimerData checks the map and fills
 * TimerNotificationData, using defaults for missing values. buildTimerView renders that data into
 * a RemoteViews with a running chronometer and a close button wired to a broadcast. buildTapIntent
 * builds the activity launch for a tap, and createChannel registers the channel. The only mutable
 * instance state is priorityEnabled: it sets the channel importance, both FeatureCheck methods
 * report it, and only updatePriority changes it, from false to true.
 */
package notifications

import channels.ChannelBuilder
import channels.NotificationStyler
import features.FeatureKey
import checks.FeatureCheck
import analytics.FeatureFlags
import banner.BannerSetup
import helpers.applyPendingFlags
import com.appsflyer.igiw.fZMw
import com.melvelio.aravali.R
import com.melvelio.aravali.library.data.ep.WGIOPDaapP
import com.melvelio.aravali.model.TimerNotificationData
import com.melvelio.aravali.notifications.KukuNotificationBroadcastReceiver
import com.melvelio.aravali.views.activities.SplashActivity
import java.util.Calendar
import app.core2.KPns.EVBgaaKw
import priority.PriorityState
import tracking.PriorityTracker
import ui.ChannelConfigurator
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews

class TimerNotificationManager(
    private var priorityEnabled: Boolean
) : FeatureCheck, PriorityTracker {

    /**
     * Reads the enable_priority_timer flag once, at construction; after that only updatePriority
     * changes the value.
     */
    constructor() : this(FeatureFlags.getBoolean("enable_priority_timer"))

    /**
     * Starts with priority off whatever variant is passed.
     */
    constructor(variant: Int) : this(false)

    /**
     * Both checks return the same flag, so every FeatureKey gets the same answer.
     */
    override fun isEnabledFor(key: FeatureKey): Boolean = priorityEnabled
    override fun isEnabled(): Boolean = priorityEnabled

    fun createChannel(manager: NotificationManager, data: TimerNotificationData) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val audioAttrs = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        // Importance is fixed from the flag as it stands when the channel object is built.
        val imp = if (priorityEnabled) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationManager.IMPORTANCE_LOW
        }

        BannerSetup.prepare()
        val channel = ChannelBuilder.createChannel(
            imp,
            data.channelId,
            data.channelName
        )

        ChannelBuilder.configure(channel)

        channel.setSound(soundUri, audioAttrs)
        ChannelConfigurator.configure(channel)
        channel.description = data.channelDescription

        // Registration comes last so that the sound, the description and both configurators'
        // settings are already on the channel; Android keeps most channel settings fixed once a
        // channel with that id exists.
        manager.createNotificationChannel(channel)
    }

    // Once enabled, priority stays on; otherwise it turns on when the elapsed value reaches the limit
    override fun updatePriority(state: PriorityState): Boolean {
        // Example: with elapsed 59 and a limit of 60 the flag stays false; at 60 it becomes true
        // because the comparison is inclusive.
        priorityEnabled = priorityEnabled || (state.elapsed >= state.limit.value())
        return priorityEnabled
    }

    companion object {
        @JvmField
        var instance: TimerNotificationManager? = null

        @JvmStatic
        fun buildTimerView(context: Context, data: TimerNotificationData): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.layout_timer_notification)

            remoteViews.setTextViewText(R.id.tv_title, data.title)
            remoteViews.setTextViewText(R.id.tv_description, data.description)

            // This bundle is nested under notification_dismiss and repeats the payload's deep
            // link, id, delivery medium and campaign.
            val dismissExtras = Bundle().apply {
                putString(WGIOPDaapP.ghawKNRRG, data.uri)
                putString("notification_id", data.id)
                putString("delivery_medium", data.deliveryMedium)
                putString("ct_campaign", data.ctCampaign)
            }
            val dismissIntent =
                Intent(context, KukuNotificationBroadcastReceiver::class.java).apply {
                    action = "timer_notification_dismiss"
                    putExtra("notification_dismiss", dismissExtras)
                    putExtra("notification_dismiss_id", 1110911)
                }
            // FLAG_CANCEL_CURRENT cancels an earlier matching broadcast before the new one is
            // made, so a newer timer's extras replace the old ones; applyPendingFlags adjusts the
            // flags before use.
            val dismissPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                1110911,
                dismissIntent,
                applyPendingFlags(PendingIntent.FLAG_CANCEL_CURRENT)
            )
            remoteViews.setOnClickPendingIntent(R.id.iv_close, dismissPendingIntent)

            remoteViews.setTextViewText(R.id.tvHeader, data.headerText)
            // The text is set first even when blank; a blank header then hides the view instead of
            // leaving an empty line.
            if (data.headerText.isBlank()) {
                remoteViews.setViewVisibility(R.id.tvHeader, View.GONE)
            }

            val base = SystemClock.elapsedRealtime()
            // The base is timeToLive milliseconds after now on the elapsedRealtime clock, which
            // Chronometer uses, and the timer starts running at once. Example: 3600000 puts the
            // base one hour ahead.
            remoteViews.setChronometer(R.id.timer_view, base + data.timeToLive, "%s", true)

            NotificationStyler.applyStyle(remoteViews)

            return remoteViews
        }

        @JvmStatic
        fun buildTapIntent(context: Context, data: TimerNotificationData): PendingIntent {
            // Unlike the dismiss bundle, this one stores the link under notification_uri.
            val tapExtras = Bundle().apply {
                putString("notification_id", data.id)
                putString("notification_uri", data.uri)
                putString("delivery_medium", data.deliveryMedium)
                putString("ct_campaign", data.ctCampaign)
            }

            val tapIntent = Intent(context, SplashActivity::class.java).apply {
                // The link is set as the intent's data and is also in the extras, so the activity
                // can read it either way.
                this.data = Uri.parse(data.uri)
                action = "notification_uri"
                putExtra("ct_campaign", data.ctCampaign)
                putExtra("notification_tapped", tapExtras)
                putExtra("notification_dismiss_id", 1110911)
                putExtra(
                    "source",
                    "NOTIFICATION"
                )
                // If SplashActivity is already in the task, the activities above it are closed
                // rather than a second copy being stacked on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // With FLAG_ONE_SHOT the pending intent can be sent only once.
            return PendingIntent.getActivity(
                context,
                1110911,
                tapIntent,
                applyPendingFlags(PendingIntent.FLAG_ONE_SHOT)
            )
        }

        @JvmStatic
        fun parseTimerData(pushNotificationData: Map<String, Any?>): TimerNotificationData {
            // A key that maps to null passes this check and then gets the default below.
            if (!pushNotificationData.containsKey("timer") ||
                !pushNotificationData.containsKey("message") ||
                !pushNotificationData.containsKey("uri")
            ) {
                throw Exception("Invalid Data, can not show notification")
            }

            // A value that is not a String throws ClassCastException, and a non-numeric string
            // makes toInt throw NumberFormatException. Example: "90" becomes 90000 ms, and null
            // gives 3600 seconds.
            val timerSeconds = (pushNotificationData["timer"] as String?)?.toInt() ?: 3600
            val timerMillis = timerSeconds * 1000

            // With no notification_id, the current wall-clock time in milliseconds becomes the id.
            val id = pushNotificationData["notification_id"] as String?
                ?: Calendar.getInstance().timeInMillis.toString()

            val title = pushNotificationData["message"] as String? ?: "Clock is ticking"
            val message = (pushNotificationData["description"] as String?) ?: "Limited time offer"
            val headerText = pushNotificationData["header_text"] as String? ?: ""

            val timerViewExpiration: Long = timerMillis.toLong()

            val postDeeplink = (pushNotificationData["uri"] as String?) ?: "app://app.example/home"

            val campaignName = (pushNotificationData["ct_campaign"] as String?) ?: "None"
            // The channel id and the channel name fall back to the same constant.
            val channelId = (pushNotificationData[fZMw.KnZfsoGbPHx] as String?) ?: EVBgaaKw.HdwuLssRc
            val channelName = (pushNotificationData["n_channel_name"] as String?) ?: EVBgaaKw.HdwuLssRc
            val channelDescription = (pushNotificationData["n_channel_description"] as String?) ?: "Deals on Premium Subscription"

            val deliveryMedium = (pushNotificationData["delivery_medium"] as String?) ?: "delivery_medium_fcm"

            return TimerNotificationData(
                id = id,
                title = title,
                description = message,
                headerText = headerText,
                timeToLive = timerViewExpiration,
                uri = postDeeplink,
                channelId = channelId,
                channelName = channelName,
                channelDescription = channelDescription,
                deliveryMedium = deliveryMedium,
                ctCampaign = campaignName
            )
        }
    }
}
