/*
 * Keeps each episode's download state and its show's download state in the local store in step
 * with the download manager, and reacts when a show finishes. DownloadDatabaseListener receives
 * each state change and reads the show details from the JSON in the request data. It does the rest
 * of its work on the service's coroutine scope, switching to the IO dispatcher. There it first
 * stores the episode's new state, then counts the show's downloaded episodes to choose a show
 * state, posting a completion notification when all of them are done. Each completed episode is
 * also reported to the API when the device is online.
 */
package app.download.service

import Vd.XX.bQdzOpqsC
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.analytics.logDebugEvent
import app.banner.BannerData
import app.download.DownloadState
import app.exo.ExoStrings
import app.mediautil.Bytes
import app.offline.Download
import app.offline.DownloadManager
import app.offline.DownloadManagerListener
import app.rx.MainThreadSchedulers
import app.scheduling.SchedulerRegistry
import app.util4.SdkUtils
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.melvelio.aravali.R
import com.melvelio.aravali.downloadsV2.service.MediaDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Only onDownloadChanged does real work; the other callbacks either do nothing or write one log
 * line.
 */
class DownloadDatabaseListener(private val service: MediaDownloadService) :
    DownloadManagerListener {
    override fun onDownloadChanged(
        downloadManager: DownloadManager,
        download: Download,
        e: Exception?
    ) {
        logDebugEvent("database_update_helper_on_download_changed")
        // The callback returns at once; parsing and all store writes run later in the service's
        // coroutine scope, so they happen after this method has returned.
        service.serviceScope.launch {
            // The request data holds UTF-8 JSON; the org.json getters below throw if a key is
            // missing, which ends this coroutine before any store write.
            val jsonObject = JSONObject(Bytes.fromUtf8Bytes(download.request.data))
            val showId = jsonObject.getString("show_id")
            if (showId == null) return@launch
            val actualEpisodeNumbers: Int = jsonObject.getInt("no_of_episodes")
            val showTitle = jsonObject.getString("show_title")
            val isEpisodeSingleDownloading: Boolean = jsonObject.getBoolean("is_single_episode_downloading")


            withContext(Dispatchers.IO) {
                val downloadNotificationHelper = MediaDownloadService.downloadRepositoryOf(service)
                // The episode row is keyed by the request id and must be written before the count
                // below, so that the episode that just changed is included in that count.
                downloadNotificationHelper.updateEpisodeState(
                    download.request.id.toInt(),
                    // map the download's state code to the stored download state
                    when (download.state) {
                        0 -> DownloadState.STATE_QUEUED
                        1 -> DownloadState.STATE_STOPPED
                        // Codes 2 and 7 both count as downloading; any code other than 0 to 4 or 7
                        // is stored as idle.
                        2, 7 -> DownloadState.STATE_DOWNLOADING
                        3 -> DownloadState.STATE_DOWNLOADED
                        4 -> DownloadState.STATE_FAILED
                        else -> DownloadState.STATE_IDLE
                    }
                )

                // Despite its name, this counts episodes already in the downloaded state. For
                // example, a show with no_of_episodes 5 whose fifth episode has just finished
                // gives 5, so the first branch below runs.
                val downloadingEpisodeCount = service.downloadRepositoryLazy.value
                    .countEpisodesInState(
                        showId.toInt(),
                        DownloadState.STATE_DOWNLOADED
                    )
                val request = download.request
                // Branches are tried in order, so a fully downloaded show takes the first branch
                // whatever the current state code is. A state 3 episode in a partly downloaded
                // show matches no branch and leaves the show state unchanged.
                when {
                    downloadingEpisodeCount == actualEpisodeNumbers -> {
                        logDebugEvent("database_update_helper_on_download_changed_downloaded")
                        service.downloadRepositoryLazy.value.updateShowState(
                            showId.toInt(),
                            DownloadState.STATE_DOWNLOADED
                        )
                        val title = showTitle!!
                        logDebugEvent("database_update_helper_send_show_download_completed_notification")
                        val message = title + bQdzOpqsC.mSZjPCRdXNeEzEF
                        // This shadows the outer showId by parsing the request data again.
                        val showId = JSONObject(Bytes.fromUtf8Bytes(request.data)).getString("show_id")
                        val showSlug = JSONObject(Bytes.fromUtf8Bytes(request.data)).getString("show_slug")
                        val intent = MediaDownloadService.createShowPendingIntent(service, showId!!, showSlug!!)

                        val notification: Notification = BannerData.notificationHelper(service).buildNotification(
                            service,
                            R.drawable.ic_vi_notification,
                            intent,
                            message,
                            ExoStrings.exo_download_completed,
                            0,
                            0,
                            false,
                            false,
                            true
                        )
                        // The counter lives in the shared BannerData object and is bumped under
                        // its lock, so notifications from concurrent coroutines get distinct ids;
                        // the value from before the increment is used.
                        val notificationId = synchronized(BannerData) { BannerData.notificationId++ }
                        val notificationManager =
                            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.notify(notificationId, notification)
                    }

                    // This branch handles queued or downloading episodes, codes 0, 2 and 7.
                    download.state == 0 || download.state == 2 || download.state == 7 -> {
                        logDebugEvent("database_update_helper_on_download_changed_downloading_restarting")
                        if (!isEpisodeSingleDownloading) { //no need for single episode download
                            val downloadingEpisodeCount2 = service.downloadRepositoryLazy.value
                                .countEpisodesInState(
                                    showId.toInt(),
                                    DownloadState.STATE_FAILED
                                )
                            val downloadingEpisodeCount3 = service.downloadRepositoryLazy.value
                                .countEpisodesInState(
                                    showId.toInt(),
                                    DownloadState.STATE_STOPPED
                                )
                            // The show is marked downloading only when none of its episodes is
                            // failed or stopped; otherwise its show state is left as it was.
                            if (downloadingEpisodeCount2 == 0 && downloadingEpisodeCount3 == 0) {
                                service.downloadRepositoryLazy.value.updateShowState(
                                    showId.toInt(),
                                    DownloadState.STATE_DOWNLOADING
                                )
                            }
                        }
                    }

                    // A failed episode sets the whole show back to idle, not to failed.
                    download.state == 4 -> {
                        logDebugEvent("database_update_helper_on_download_changed_failed")
                        service.downloadRepositoryLazy.value.updateShowState(
                            showId.toInt(),
                            DownloadState.STATE_IDLE
                        )
                    }

                    // Catches the remaining codes, such as 1 (stopped), which also reset the show
                    // to idle.
                    download.state != 3 -> {
                        logDebugEvent("database_update_helper_on_download_changed_idle")
                        service.downloadRepositoryLazy.value.updateShowState(
                            showId.toInt(),
                            DownloadState.STATE_IDLE
                        )
                    }
                }

                // This runs after the branch above, so every completed episode is reported,
                // including the one that completes the show.
                if (download.state == 3) {
                    val contentModelId: Int = showId.toInt()
                    val partModelId: Int = request.id.toInt()
                    logDebugEvent("database_update_helper_post_item_to_be")
                    val v2DownloadPostItemToBe = JsonObject()
                    v2DownloadPostItemToBe.add(
                        "downloaded_on",
                        JsonPrimitive(System.currentTimeMillis())
                    )
                    v2DownloadPostItemToBe.add("show_id", JsonPrimitive(contentModelId))
                    v2DownloadPostItemToBe.add("part_id", JsonPrimitive(partModelId))
                    // With no connection the report is skipped, and nothing here retries it.
                    if (SdkUtils.isInternetConnected(service)) {
                        // The response and any error are ignored; the subscribe lambdas are empty.
                        service.apiServiceLazy
                            .value
                            .postDownloadedItem(v2DownloadPostItemToBe)
                            .subscribeOn(SchedulerRegistry.computationScheduler)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .let { observable ->
                                observable?.subscribe({ }, { })
                            }
                    }
                }
            }
        }
    }

    /**
     * Initialization, removal, idle, pause and stop events change nothing in the store.
     */
    override fun onInitialized(
        downloadManager: DownloadManager?,
        initialized: Boolean
    ) = Unit

    override fun onDownloadRemoved(
        downloadManager: DownloadManager,
        download: Download
    ) {
        logDebugEvent("database_update_helper_on_download_removed")
    }

    override fun onIdle(downloadManager: DownloadManager?) = Unit
    override fun onDownloadsPaused() = Unit
    override fun onStopped() = Unit
}
