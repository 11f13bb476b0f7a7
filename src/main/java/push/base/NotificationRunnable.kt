/*
 * Runs one of two push tasks on whatever thread executes it, chosen by which constructor built it.
 * Mode 0 passes the payload to PushAmpDelegate.handlePushPayload. Mode 1 reads the payload's sync
 * instruction to schedule a config sync or trigger a data sync. It then stores the payload's log
 * flag in push preferences and may replace the instance's log config.
 */
package push.base

import android.content.Context
import be.SyncTrigger
import be.SyncTriggerPoint
import Df.SyncLogger
import app.helpers.PushAmpDelegate
import Od.LogConfig
import org.json.JSONObject
import app.core2.SdkInstance
import Qd.SdkConfigHelper
import se.DataAccessor
import tg.CampaignPayload
import Wf.SyncTask

class NotificationRunnable : Runnable {

    // 0: handles the push payload, 1: processes the server driven config of the payload
    @JvmField
    val mode: Int

    @JvmField
    val context: Context

    @JvmField
    val handler: NotificationHandler

    @JvmField
    val payload: CampaignPayload

    /**
     * Taking context first sets mode 0, while the other constructor takes the same types with
     * handler first and sets mode 1, so swapping the arguments changes what run does.
     */
    constructor(
        context: Context,
        handler: NotificationHandler,
        payload: CampaignPayload
    ) {
        mode = 0
        this.context = context
        this.handler = handler
        this.payload = payload
    }

    constructor(
        handler: NotificationHandler,
        context: Context,
        payload: CampaignPayload
    ) {
        mode = 1
        this.handler = handler
        this.context = context
        this.payload = payload
    }

    override fun run() {
        when (mode) {
            0 -> PushAmpDelegate.handlePushPayload(context, payload, handler.sdkInstance)
            else -> {
                handler.sdkInstance.logger.log(message = NotificationHandlerLog(handler, 21))
                val sdkInstance = handler.sdkInstance
                // The task is used here for its sdkInstance and as the owner of the log messages
                // below.
                val syncTask = SyncTask(sdkInstance, 2)
                val pushPayload = payload.pushPayload
                try {
                    // Handles the sync action if present in the campaign payload.
                    sdkInstance.logger.log(message = ServerSyncLog(syncTask, 6))

                    // Bad JSON under moe_sync throws inside this try and is logged at the catch,
                    // while the log flag step after it still runs.
                    if (pushPayload.containsKey("moe_sync")) {
                        val syncData = pushPayload.getString("moe_sync")
                        syncData?.let {
                            val jsonSyncData = JSONObject(it)
                            // An empty object or one without type ends the let block early, so
                            // nothing is scheduled.
                            if (jsonSyncData.length() == 0 || !jsonSyncData.has("type")) {
                                return@let
                            }

                            val type = jsonSyncData.getString("type")
                            sdkInstance.logger.log(message = SyncLogger(syncTask, type, 22))
                            // Matching is exact and case-sensitive, and any other type is only
                            // logged.
                            when (type) {
                                "config" -> {
                                    val syncHandler = SdkConfigHelper.getConfigSyncHandler(sdkInstance)
                                    // one hour in milliseconds
                                    syncHandler.schedule(3600000L, context)
                                }

                                "data" -> {
                                    SyncTrigger.trigger(
                                        context,
                                        sdkInstance,
                                        SyncTriggerPoint.PUSH_NOTIFICATION_SYNC_DATA
                                    )
                                }
                            }
                        }
                    }
                } catch (exc: Throwable) {
                    sdkInstance.logger.log(1, exc, message = ServerSyncLog(syncTask, 7))
                }

                // With the key absent the default false applies; toBoolean gives true only for
                // true in any letter case, so yes or 1 give false.
                val enableLogs = pushPayload.getString("moe_enable_logs", "false")
                    .toBoolean()
                val syncSdkInstance = syncTask.sdkInstance
                val contextSdkPair =
                    PushInstanceProvider.getRepositoryForInstance(context, syncSdkInstance).contextSdkPair
                // These casts sit outside the try, so a pair holding other types would throw out
                // of run.
                val pairContext = contextSdkPair.first as Context
                val pairSdkInstance = contextSdkPair.second as SdkInstance
                (SdkConfigHelper.getPushComponent(pairContext, pairSdkInstance).preferences.storage as DataAccessor)
                    .preference.putBoolean("enable_logs", enableLogs)
                // The flag is stored whether it is true or false, but the log config is only
                // replaced, with LogConfig(5, true), when it is true. A false flag leaves the
                // current config in place.
                if (enableLogs) {
                    val logConfig = LogConfig(5, true)
                    syncSdkInstance.initConfig.logConfig = logConfig
                }
            }
        }
    }
}
