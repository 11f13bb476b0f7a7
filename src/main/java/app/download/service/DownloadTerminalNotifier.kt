/*
 * Posts a user notification when a download reaches a terminal state. DownloadTerminalNotifier
 * reads the show id, slug and title from the JSON in the request data and builds a pending intent
 * for that show. Only when the is_single_episode_downloading flag is true does it pick a completed
 * or failed notification by state code and post it under a locally counted id. Failures are also
 * written to the app logger together with the failure reason.
 */
package app.download.service

import R2.ZVbR.alTN
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.analytics.logDebugEvent
import app.analytics2.SharedDelegate
import app.exo.ExoStrings
import app.logging.AppLogger
import app.mediautil.Bytes
import app.offline.Download
import app.offline.DownloadManager
import app.offline.DownloadManagerListener
import com.melvelio.aravali.R
import com.melvelio.aravali.downloadsV2.service.MediaDownloadService
import org.json.JSONObject

/**
 * notificationCounter starts at the value passed in and grows by one with each posted
 * notification; each instance keeps its own count.
 */
class DownloadTerminalNotifier(
    private val service: MediaDownloadService,
    private val context: Context,
    private val notificationHelper: SharedDelegate,
    private var notificationCounter: Int
) : DownloadManagerListener {
    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        e: Exception?
    ) {
        logDebugEvent("media_download_service_terminal_state_notification_helper")

        // When this flag is false the method only logs; no notification is built for any state.
        val isFullShowDownload = JSONObject(
            Bytes.fromUtf8Bytes(download.request.data)
        ).getBoolean("is_single_episode_downloading")

        // Each field is read from a fresh parse of the request data, and a missing key makes
        // getString throw.
        val showId = JSONObject(Bytes.fromUtf8Bytes(download.request.data)).getString(
            "show_id"
        )
        val showSlug = JSONObject(Bytes.fromUtf8Bytes(download.request.data)).getString(
            "show_slug"
        )
        // The intent is built before the state is checked, so it is also created for states that
        // end without a notification.
        val intent = MediaDownloadService.createShowPendingIntent(context, showId!!, showSlug!!)
        val notification: Notification

        if (isFullShowDownload) {
            val showTitle = JSONObject(Bytes.fromUtf8Bytes(download.request.data)).getString(
                "title"
            )
            // Completed notifications use this message. Failed notifications show the show title
            // with the ExoStrings failed title and a different icon.
            val message = showTitle + " Downloaded"
            // Code 3 means completed and 4 means failed; any other code returns early and skips
            // the notify call below.
            when (download.state) {
                3 -> {
                    logDebugEvent("media_download_service_terminal_state_notification_helper_state_completed")

                    notification = notificationHelper.buildNotification(
                        context,
                        (R.drawable.ic_vi_notification),
                        intent,
                        message,
                        ExoStrings.exo_download_completed,
                        0,
                        0,
                        false,
                        false,
                        true
                    )!!
                }

                4 -> {
                    logDebugEvent("media_download_service_terminal_state_notification_helper_state_failed")
                    AppLogger.log(
                        "DownloadFailed",
                        "Download failed for showId: $showId, showSlug: $showSlug, Reason: ${download.failureReason}"
                    )
                    e?.let {
                        AppLogger.log(
                            "DownloadFailed",
                            alTN.sgMnsuVoX + it.localizedMessage,
                        )
                        e.printStackTrace()
                    }
                    // Reason code 1 only adds a retry log line; nothing here restarts the
                    // download.
                    if (download.failureReason == 1) {
                        AppLogger.log(
                            "DownloadFailed",
                            "Retrying download for showId: $showId, showSlug: $showSlug"
                        )
                    }

                    // The icon is given as a raw resource id rather than through R.
                    notification = notificationHelper.buildNotification(
                        context,
                        2131231726,
                        intent,
                        showTitle,
                        ExoStrings.exo_download_failed,
                        0,
                        0,
                        false,
                        false,
                        true
                    )!!
                }

                else -> {
                    logDebugEvent("media_download_service_terminal_state_notification_helper_state_else")
                    return
                }
            }

            // Postfix increment: the first notification uses the constructor value, and the next
            // one uses that value plus one.
            val notificationId = notificationCounter++
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * The remaining callbacks do nothing.
     */
    override fun onInitialized(
        downloadManager: DownloadManager?,
        initialized: Boolean
    ) = Unit

    override fun onDownloadRemoved(
        downloadManager: DownloadManager?,
        download: Download?
    ) = Unit

    override fun onIdle(downloadManager: DownloadManager?) = Unit

    override fun onDownloadsPaused() = Unit

    override fun onStopped() = Unit
}
