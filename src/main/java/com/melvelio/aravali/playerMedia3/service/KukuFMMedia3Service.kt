/*
 * Runs the media library service that exposes a wrapped player through a media session, and
 * handles episode loading, event logging and the daily goal streak. onCreate builds the session
 * with its callback, notification provider and command buttons, then starts coroutine tasks on a
 * main-thread scope and RxBus subscriptions that react to player, queue, download and connectivity
 * changes. Most collaborators are created on first use through factory-backed lazies and read back
 * through typed getters. The helpers find the current item's mediaId on
 * sessionPlayer.wrappedPlayer and match it against episodesFlow. Teardown goes through
 * releaseResources, which both onDestroy and onTaskRemoved call.
 */
package com.melvelio.aravali.playerMedia3.service

import A.TGa.JNgCu
import analytics.EventsManager
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.RemoteViews
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import audio.GoalAudioPlayer
import com.melvelio.aravali.KukuFMApplication
import com.melvelio.aravali.coins.ui.fragments.CoinsCallbackFactory
import com.melvelio.aravali.downloadsV2.data.DownloadEpisodeEntity
import com.melvelio.aravali.events.RxEvent
import com.melvelio.aravali.model.AudioVariant
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import com.melvelio.aravali.model.response.EpisodesForShowResponse
import com.melvelio.aravali.network.RequestResult
import com.melvelio.aravali.notifications.KukuNotificationBroadcastReceiver
import com.melvelio.aravali.playerMedia3.data.db.PlayerStateWorker
import com.melvelio.aravali.playerMedia3.data.db.models.EpisodeContainer
import com.melvelio.aravali.show.ui.fragments.ShowLazyFactory
import com.melvelio.aravali.views.activities.SplashActivity
import commands.CommandButtons
import common.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import app.player.settings.AudioQuality
import enums.RxEventType
import gamification.GamificationRepository
import goalnotification.StreakDayViews
import goals.GoalDateStore
import gamification.GoalStreakStore
import goals.SaveClaimedDateTask
import goals.SaveStreakResponseTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notificationprovider.KukuMediaNotificationProvider
import app.playback.cache.Media3PlayerRepo
import playersession.SessionConfig
import playerservice.DownloadStateTask
import playerservice.EpisodeEventLogger
import playerservice.KukuSessionCallback
import playerservice.LoadNextShowTask
import playerservice.ObserveShowChangesTask
import playerservice.PlayEpisodeTask
import playerservice.PlaybackEventLogger
import playerservice.PlaybackSpeedEmitter
import playerservice.PlaybackStateTask
import playerservice.PlayerListenerTask
import playerservice.QueueStateTask
import playerservice.ReloadShowTask
import playerservice.SaveGoalCountTask
import playerservice.SaveLeaderboardPopupTask
import playerservice.ServiceEventHandler
import playerservice.ServiceLazyFactory
import playerservice.SessionPlayer
import playerservice.SessionUpdatesTask
import playerservice.TrackCurrentEpisodeTask
import playerservice.UpdateLayoutTask
import prefs.SharedPreferenceManager
import pushnotifications.NotificationHelper
import rxbus.BusEvent
import rxbus.RxBus
import rxhandlers.RxErrorHandler
import timber.log.Timber
import validation.PackageValidator
import wf.CQWd.mECLMQKobcuyMB

/**
 * Uses Hilt field injection, so injected members are usable only after super.onCreate() has run.
 * Each coroutine task and RxBus handler is tied to this instance's serviceScope or disposables.
 */
@SuppressLint("UnsafeOptInUsageError")
@AndroidEntryPoint
class KukuFMMedia3Service : Hilt_KukuFMMedia3Service() {

    /**
     * Injected by Hilt during super.onCreate(). The session callback built in onCreate uses it,
     * and so do loadEpisodesAndPlay and fetchEpisodesForShow.
     */
    @Inject
    lateinit var media3PlayerRepo: Media3PlayerRepo

    var isPlayerReady: Boolean = false
    /**
     * Null until onCreate builds it, and null again after releaseResources. onGetSession hands out
     * this value, so a controller that connects after release gets no session.
     */
    var mediaSession: MediaLibraryService.MediaLibrarySession? = null
    var retryCount = 0
    var isNotificationShown = false
    var isSeekPending = false
    var isEpisodeLocked = false
    /**
     * loadNextShowIfNeeded sets this to true so that only one LoadNextShowTask is launched at a
     * time. reloadShow clears it so a later call can launch another.
     */
    var isLoadingNextShow: Boolean = false
    /**
     * While true, updateCustomLayout returns at once and leaves the session's button layout
     * unchanged.
     */
    var isCasting = false
    /**
     * Assigned in onCreate before the session exists. onGetSession reads it, so it must not run
     * earlier.
     */
    lateinit var packageValidator: PackageValidator
    /**
     * When the task is removed, onTaskRemoved cancels this timer, drops the reference and zeroes a
     * stored preference.
     */
    var sleepTimer: CountDownTimer? = null
    var pageNumber = 0

    val playerLazy = lazy(ServiceLazyFactory(this, 6))
    val episodeListLazy = lazy(ShowLazyFactory(23))
    val exoPlayerHolderLazy = lazy(ServiceLazyFactory(this, 13))
    /**
     * Parent of serviceScope. As a SupervisorJob, it lets one failing launched task end without
     * cancelling its siblings. Cancelling it in releaseResources stops every task launched from
     * onCreate and from the helpers.
     */
    val serviceJob = SupervisorJob()
    /**
     * Holds the two RxBus subscriptions from onCreate. onDestroy disposes them before releasing
     * the player, so no bus handler runs against a released session.
     */
    val disposables = CompositeDisposable()
    val serviceScope = CoroutineScope(serviceJob + Dispatchers.Main)

    /**
     * Starts from the saved settings speed. It falls back to 1f when there are no settings or no
     * saved speed.
     */
    var playbackSpeed = SharedPreferenceManager.getSettingsData()?.currentPlaybackSpeed?.value ?: 1f

    val settingsLazy = lazy(ShowLazyFactory(21))
    val userLazy = lazy(ShowLazyFactory(22))
    val showFlowLazy = lazy(ServiceLazyFactory(this, 0))
    val episodesFlowLazy = lazy(ServiceLazyFactory(this, 1))
    val downloadsFlowLazy = lazy(ServiceLazyFactory(this, 2))
    val sessionConfigLazy = lazy(ServiceLazyFactory(this, 3))
    val notificationLazy = lazy(ServiceLazyFactory(this, 4))
    val sleepTimerLazy = lazy(ServiceLazyFactory(this, 7))
    val analyticsLazy = lazy(ServiceLazyFactory(this, 8))
    val prefetchLazy = lazy(ServiceLazyFactory(this, 9))
    /**
     * Conflated, so a slow collector skips intermediate speeds and receives only the latest one.
     */
    val playbackSpeedState = flow(PlaybackSpeedEmitter(this, null)).conflate()
    val playbackLazy = lazy(ServiceLazyFactory(this, 10))
    val exoPlayerLazy = lazy(ServiceLazyFactory(this, 11))
    val sessionPlayerLazy = lazy(ServiceLazyFactory(this, 12))
    val goalAudioPlayer = GoalAudioPlayer()

    /**
     * Unchecked cast of the lazy value. The first read creates the underlying flow.
     */
    val episodesFlow: StateFlow<List<EpisodeContainer>>
        get() = episodesFlowLazy.value as StateFlow<List<EpisodeContainer>>

    val exoPlayer: ExoPlayer
        get() = exoPlayerLazy.value as ExoPlayer

    /**
     * The player handed to the media session. Its wrappedPlayer is the source of the current item,
     * position and duration for every helper below.
     */
    val sessionPlayer: SessionPlayer
        get() = sessionPlayerLazy.value as SessionPlayer

    val showFlow: StateFlow<Show?>
        get() = showFlowLazy.value as StateFlow<Show?>

    /**
     * The default mediaItem is read from the wrapped player at call time. The method returns
     * immediately, and PlayEpisodeTask does the work later on the main thread. Playback starts
     * only when playWhenReady is passed as true.
     */
    fun playCurrentEpisode(
        mediaItem: MediaItem? = sessionPlayer.wrappedPlayer.currentMediaItem,
        playWhenReady: Boolean = false,
    ) {
        serviceScope.launch(Dispatchers.Main, block = PlayEpisodeTask(this, mediaItem, playWhenReady, null))
    }

    // Duration of the current timeline window in ms, falling back to the player's duration.
    fun getDurationSeconds(): Long {
        val player = sessionPlayer.wrappedPlayer
        // Without COMMAND_GET_TIMELINE the timeline is treated as empty, and the method returns
        // player.duration instead.
        val timeline = if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
            player.currentTimeline
        } else {
            Timeline.EMPTY
        }
        if (timeline.isEmpty) {
            return player.duration
        }
        // Reads the window at the current item index. For example, a window of 1,800,000 ms is
        // returned as is, while C.TIME_UNSET falls back to player.duration, which can itself be
        // C.TIME_UNSET.
        val durationMs = timeline.getWindow(player.currentMediaItemIndex, Timeline.Window()).durationMs
        return if (durationMs != C.TIME_UNSET) durationMs else player.duration
    }

    /**
     * Clears the next-show guard first so loadNextShowIfNeeded can launch again after the reload.
     * It then suspends until ReloadShowTask finishes on the main thread.
     */
    suspend fun reloadShow() {
        isLoadingNextShow = false
        withContext(Dispatchers.Main, ReloadShowTask(this, null))
    }

    /**
     * Stops early in four cases: a claimed date of today or later, a failed request, a null
     * response body, or today's points already claimed. The leaderboard-popup branch stores its
     * data, posts a bus event and a notification, then returns without saving the claim. Otherwise
     * today's date is stored, so any later call on the same day stops at the first check. For
     * example, a last claim yesterday proceeds, while a claim today returns.
     */
    suspend fun checkDailyGoalStreak(currentEpisode: EpisodeContainer?, currentShow: Show?) {
        val today = LocalDate.now()
        val lastClaimedDate = GoalDateStore.getLastClaimedDate(this)
        if (lastClaimedDate != null && !lastClaimedDate.isBefore(today)) {
            return
        }
        val result = GamificationRepository.instance.getDailyGoalStreak(currentEpisode?.showId)
        if (result !is RequestResult.Success) {
            return
        }
        val response = result.data ?: return
        if (response.nGoals.toString().isNotEmpty()) {
            // DataStore edits suspend until they are written, so the lines below run after the
            // goal count has been saved.
            GoalStreakStore.dataStore(this).edit(SaveGoalCountTask(response, null))
        }
        if (response.showLeaderboardIntroPopup) {
            GoalStreakStore.dataStore(this).edit(SaveLeaderboardPopupTask(response, null))
            // Announces the popup over the app-wide bus before posting a push-style notification
            // built from the response fields.
            RxBus.publish(BusEvent(RxEventType.SHOW_LEADERBOARD_INTRO_POPUP))
            val notificationData = ArrayMap<String, String?>()
            notificationData["message"] = response.notificationTitle
            notificationData["title_color"] = response.notificationTitleColor
            notificationData["description"] = response.notificationDescription
            notificationData["notification_type"] = response.notificationType
            notificationData["image"] = response.notificationImage
            notificationData["big_image"] = response.notificationBigImage
            NotificationHelper.showNotification(this, notificationData)
            return
        }
        if (response.isTodayPointsClaimed) {
            return
        }
        Timber.d("GoalStreak Data Set")
        // This date write is what makes the check at the top of the method skip the rest of
        // today's calls.
        GoalDateStore.dataStore(this).edit(SaveClaimedDateTask(today, null))
        GoalDateStore.dataStore(this).edit(SaveStreakResponseTask(response, null))
        GoalStreakStore.saveStreak(this, response)

        val config = CommonUtil.appConfig
        // Audio and notification are skipped only when the app config exists, coin-based
        // monetization is on and the current show is coin-based. In that case the claim above is
        // still saved.
        if (config == null || !config.isCoinBasedMonetization || currentShow?.isCoinedBased != true) {
            // A companion-level flow, so every collector in the process sees the change.
            isLoadingFlow.value = true
            val audioUrl = response.audioUrl
            if (!audioUrl.isNullOrEmpty()) {
                // Pauses the main player before the goal audio starts, so the two do not play over
                // each other.
                exoPlayer.pause()
                goalAudioPlayer.play(this, response.audioUrl, null, CoinsCallbackFactory(this, 25))
            }
            if (!response.isTodayPointsClaimed) {
                // Notification channels exist only from Android O. Creating one with an existing
                // id again does not change its importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager = NotificationManagerCompat.from(this)
                    val channel = NotificationChannel(
                        "goal_completion",
                        "Goal Completion",
                        NotificationManager.IMPORTANCE_HIGH,
                    )
                    channel.enableLights(true)
                    channel.enableVibration(true)
                    channel.setShowBadge(true)
                    channel.setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build(),
                    )
                    notificationManager.createNotificationChannel(channel)
                }
                EventsManager.setEventName("goal_completion_notification_shown")
                    .addProperty(response.goals, "goal_status")
                    .send()
                // The builder targets the channel created above. On versions below O the channel
                // id is ignored.
                val builder = NotificationCompat.Builder(this, "goal_completion")
                builder.setColor(CommonUtil.getColorFromAttr(2130969810))
                builder.setSmallIcon(2131232567)
                builder.setAutoCancel(true)
                val dismissIntent = Intent(this, KukuNotificationBroadcastReceiver::class.java)
                dismissIntent.action = "goal_completion_notification_dismiss"
                // Sends the dismiss action to the broadcast receiver when the user swipes the
                // notification away.
                val deleteIntent = PendingIntent.getBroadcast(
                    this,
                    0,
                    dismissIntent,
                    CommonUtil.getPendingIntentFlags(PendingIntent.FLAG_CANCEL_CURRENT),
                )
                builder.setDeleteIntent(deleteIntent)
                val openIntent = Intent(this, SplashActivity::class.java)
                openIntent.action = "notification_uri"
                openIntent.putExtra(mECLMQKobcuyMB.tzUzYEyyrG, "NOTIFICATION")
                openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Tapping the notification opens SplashActivity with the notification action and
                // extra. FLAG_ONE_SHOT lets the intent fire once.
                val contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    openIntent,
                    CommonUtil.getPendingIntentFlags(PendingIntent.FLAG_ONE_SHOT),
                )
                builder.setContentIntent(contentIntent)
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setContentTitle(response.notificationTitle)
                builder.setContentText(response.notificationDescription)
                builder.setOnlyAlertOnce(true)
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                // The collapsed view shows title, description and goals. The expanded view below
                // shows title, description and up to seven streak days.
                val contentView = RemoteViews(packageName, 2131559002)
                contentView.setTextViewText(2131363061, response.notificationTitle)
                contentView.setTextViewText(2131363060, response.notificationDescription)
                contentView.setTextViewText(2131363063, response.goals)
                builder.setCustomContentView(contentView)
                val bigContentView = RemoteViews(packageName, 2131559003)
                bigContentView.setTextViewText(2131363061, response.notificationTitle)
                bigContentView.setTextViewText(2131363060, response.notificationDescription)
                // Only indices 0 to 6 are bound. An eighth or later entry is ignored, and with
                // fewer than seven entries the remaining slots keep their layout defaults.
                response.streakDetails.forEachIndexed { index, streakDetail ->
                    when (index) {
                        0 -> StreakDayViews.bind(bigContentView, 2131365312, 2131363511, streakDetail)
                        1 -> StreakDayViews.bind(bigContentView, 2131365313, 2131363512, streakDetail)
                        2 -> StreakDayViews.bind(bigContentView, 2131365314, 2131363513, streakDetail)
                        3 -> StreakDayViews.bind(bigContentView, 2131365315, 2131363514, streakDetail)
                        4 -> StreakDayViews.bind(bigContentView, 2131365316, 2131363515, streakDetail)
                        5 -> StreakDayViews.bind(bigContentView, 2131365317, 2131363516, streakDetail)
                        6 -> StreakDayViews.bind(bigContentView, 2131365318, 2131363517, streakDetail)
                        else -> {}
                    }
                }
                builder.setCustomBigContentView(bigContentView)
                // Uses a fixed id of 1, so a later goal notification replaces an earlier one still
                // showing.
                NotificationManagerCompat.from(this).notify(1, builder.build())
            }
        }
    }

    /**
     * Pauses first. The queue is replaced only when the response, its show and its episodes are
     * all non-null, so a null response keeps the current queue. After that, the current episode is
     * set when an id is given, the player seeks to index 0 at 0 ms, and playback resumes only if
     * playWhenReady is true.
     */
    suspend fun loadEpisodesAndPlay(
        response: EpisodesForShowResponse?,
        episodeId: String?,
        playWhenReady: Boolean,
    ) {
        sessionPlayer.pause()
        if (response != null) {
            val show = response.show
            if (show != null) {
                val episodes = response.episodes
                if (episodes != null) {
                    media3PlayerRepo.setEpisodes(show, episodes)
                }
            }
        }
        if (episodeId != null) {
            media3PlayerRepo.setCurrentEpisode(episodeId)
        }
        sessionPlayer.seekTo(0, 0L)
        if (playWhenReady) {
            sessionPlayer.play()
        }
    }

    /**
     * Skipped for radio shows. A null show counts as non-radio, so its position is still saved.
     * Each call enqueues a new one-time PlayerStateWorker request with the position in ms and the
     * episode id, which is null when there is no current item. If the worker asks for a retry,
     * WorkManager retries with a linear 10 s backoff.
     */
    fun saveCurrentPosition() {
        val player = sessionPlayer.wrappedPlayer
        val episodeIndex = player.currentMediaItemIndex
        val currentPosition = player.currentPosition
        val episodeId = player.currentMediaItem?.mediaId
        val show = showFlow.value
        if (show?.isRadio != true) {
            Timber.d("Caching Position episodeIndex $episodeIndex seekPosition $currentPosition")
            val inputData = workDataOf(
                JNgCu.VKBYtrZhwHSg to currentPosition,
                "episode_id" to episodeId,
            )
            val saveRequest = OneTimeWorkRequest.Builder(PlayerStateWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build()

            // Uses the application context, so the enqueued save does not depend on this service
            // staying alive.
            WorkManager.getInstance(KukuFMApplication.getInstance().applicationContext).enqueue(saveRequest)
        }
    }

    /**
     * The default part is found by matching the current mediaId against each episode id as a
     * string. With no current item or no match it is null, and nothing is logged. A part with id
     * -1 is always logged as "dynamic_audio_que_next_show" with the part's own show, even when it
     * is locked. Other parts are logged only when they are unlocked and the current show is not
     * radio.
     */
    fun trackEpisodeEvent(
        actionSource: String = "auto",
        playingSource: String = "auto",
        eventName: String,
        currentPart: CUPart? = sessionPlayer.wrappedPlayer.currentMediaItem?.mediaId?.let { mediaId ->
            episodesFlow.value.firstOrNull { it.episodeId.toString() == mediaId }?.cuPart
        },
        isFirstPlay: Boolean = false,
    ) {
        val player = sessionPlayer.wrappedPlayer
        if (currentPart != null) {
            val id = currentPart.id
            if (id != null && id == -1) {
                val currentShow = currentPart.show
                // For "episode_play_completed", both position and duration are the part's full
                // length. For example, durationS 600 gives 600,000 ms for each, and a null
                // durationS gives 0. Any other event uses the live content position and player
                // duration.
                val currentPlayingPos = if (eventName == "episode_play_completed") {
                    (currentPart.durationS ?: 0) * 1000L
                } else {
                    player.contentPosition
                }
                val apDur = if (eventName == "episode_play_completed") {
                    (currentPart.durationS ?: 0) * 1000L
                } else {
                    player.duration
                }
                PlaybackEventLogger.logEvent(
                    "dynamic_audio_que_next_show",
                    currentShow,
                    currentPlayingPos,
                    apDur,
                    currentPart,
                    isFirstPlay,
                    player.playbackParameters.speed,
                    actionSource,
                    playingSource,
                    null,
                )
                return
            }
        }
        if (currentPart != null && !currentPart.isPlayLocked) {
            if (showFlow.value?.isRadio != true) {
                val currentShow = showFlow.value
                val currentPlayingPos = if (eventName == "episode_play_completed") {
                    (currentPart.durationS ?: 0) * 1000L
                } else {
                    player.contentPosition
                }
                val apDur = if (eventName == "episode_play_completed") {
                    (currentPart.durationS ?: 0) * 1000L
                } else {
                    player.duration
                }
                PlaybackEventLogger.logEvent(
                    eventName,
                    currentShow,
                    currentPlayingPos,
                    apDur,
                    currentPart,
                    isFirstPlay,
                    player.playbackParameters.speed,
                    actionSource,
                    playingSource,
                    null,
                )
            }
        }
    }

    /**
     * Keeps the current item. It only moves to 0 ms and pauses.
     */
    fun stopAndResetPlayer() {
        sessionPlayer.seekTo(0L)
        sessionPlayer.pause()
    }

    /**
     * Cancels the scope first, so launched tasks are cancelled before the player and session are
     * released. Can be called twice, as onTaskRemoved calls it and then stopSelf leads to
     * onDestroy. The isCancelled check and the null reset of mediaSession stop the second call
     * from cancelling or releasing again.
     */
    fun releaseResources() {
        if (!serviceJob.isCancelled) {
            serviceJob.cancel()
        }
        mediaSession?.let {
            // Releases the session's player before the session itself. Setting the field to null
            // makes onGetSession return null from then on.
            it.player.release()
            it.release()
            mediaSession = null
        }
        Timber.d("released so we are good")
        clearListener()
    }

    /**
     * Shows the disabled buttons at once, then lets UpdateLayoutTask set the final layout
     * asynchronously.
     */
    fun updateCustomLayout(currentEpisode: EpisodeContainer, currentShow: Show) {
        if (isCasting) return
        val show = currentEpisode.cuPart
        mediaSession?.setCustomLayout(buildDisabledButtons())
        serviceScope.launch(block = UpdateLayoutTask(currentShow, currentEpisode, this, null))
    }

    /**
     * Acts only for premium users with saved settings. Non-premium users return without touching
     * the track parameters, so any earlier overrides stay. The method picks the variant whose
     * quality alternateName equals the saved audio quality. With no match it uses AUTO with no
     * formats, and because overrides are cleared first, the default track selection then applies.
     */
    fun applyAudioQuality() {
        val user = SharedPreferenceManager.getUser()
        if (user != null && user.isPremium) {
            val settingsData = SharedPreferenceManager.getSettingsData() ?: return
            val audioVariant = emptyQueueState.value.firstOrNull {
                it.quality.alternateName == settingsData.audioQuality.value
            } ?: AudioVariant(AudioQuality.AUTO, emptyList())
            val trackGroups = exoPlayer.currentTracks.groups
            val player = exoPlayer
            // Requires the player's parameters to be DefaultTrackSelector.Parameters, otherwise
            // the cast throws.
            val parametersBuilder =
                (exoPlayer.trackSelectionParameters as DefaultTrackSelector.Parameters).buildUpon()
            parametersBuilder.clearOverrides()
            for (trackGroup in trackGroups) {
                // Overrides apply only for a non-AUTO variant, and only to groups whose type is 1
                // or 2.
                if (audioVariant.quality != AudioQuality.AUTO &&
                    listOf(1, 2).contains(trackGroup.mediaTrackGroup.type)
                ) {
                    for (trackIndex in 0 until trackGroup.length) {
                        val format = trackGroup.getTrackFormat(trackIndex)
                        // Each track whose format id is in the variant's formatIds gets an
                        // override. An override for a group replaces any earlier one for the same
                        // group, so within one group the last matching index wins. For example,
                        // formatIds {"a1"} pins the track with id "a1".
                        if (audioVariant.formatIds.contains(format.id)) {
                            parametersBuilder.addOverride(TrackSelectionOverride(trackGroup.mediaTrackGroup, trackIndex))
                        }
                    }
                }
            }
            player.trackSelectionParameters = parametersBuilder.build()
        }
    }

    /**
     * Controllers reporting the package "android.media.session.MediaController" skip validation.
     * Any other caller unknown to the validator gets null, which rejects its connection. A null
     * result is also returned after release.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibraryService.MediaLibrarySession? {
        if ("android.media.session.MediaController" != controllerInfo.packageName) {
            if (!packageValidator.isKnownCaller(controllerInfo.uid, controllerInfo.packageName)) {
                return null
            }
        }
        return mediaSession
    }

    /**
     * super.onCreate() must come first so the injected repo is set before the callback uses it.
     * The random UUID in the session id gives each service instance its own id, as a process may
     * not hold two sessions with the same id.
     */
    override fun onCreate() {
        super.onCreate()
        packageValidator = PackageValidator(this)
        val sessionId = "com.melvelio.aravali.reels.playerMedia3.service" + "." + "media_session_" + UUID.randomUUID()
        val player = sessionPlayer
        val callback = KukuSessionCallback(
            this,
            media3PlayerRepo,
            packageValidator,
            sessionConfigLazy.value as SessionConfig,
        )
        mediaSession = MediaLibraryService.MediaLibrarySession.Builder(this, player, callback)
            .setId(sessionId)
            .build()
        // Set after the session is built, so the notification provider serves the session created
        // above.
        setMediaNotificationProvider(KukuMediaNotificationProvider(this))

        val session = mediaSession
        // The initial layout uses the enabled buttons. updateCustomLayout swaps in the disabled
        // set later.
        session?.setCustomLayout(buildCommandButtons())

        val updatesCallback = ServiceLazyFactory(this, 5)
        // These tasks all run in serviceScope on the main thread until releaseResources cancels
        // the job.
        serviceScope.launch(block = SessionUpdatesTask(this, updatesCallback, null))
        serviceScope.launch(block = TrackCurrentEpisodeTask(this, null))
        serviceScope.launch(block = ObserveShowChangesTask(this, null))
        serviceScope.launch(block = PlayerListenerTask(this, null))
        serviceScope.launch(block = PlaybackStateTask(this, null))
        serviceScope.launch(block = QueueStateTask(this, null))
        serviceScope.launch(block = DownloadStateTask(this, null))

        // Both bus subscriptions deliver on the main thread, so their handlers run on the same
        // thread as the player tasks.
        val busEventHandler: (BusEvent) -> Unit = ServiceEventHandler(this, 0)
        val busDisposable = RxBus.listen(BusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(busEventHandler)
        disposables.add(busDisposable)

        val connectivityHandler: (RxEvent.NetworkConnectivity) -> Unit = ServiceEventHandler(this, 1)
        val connectivityErrorHandler: (Throwable) -> Unit = RxErrorHandler(4)
        val connectivityDisposable = RxBus.listen(RxEvent.NetworkConnectivity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(connectivityHandler, connectivityErrorHandler)
        disposables.add(connectivityDisposable)
    }

    /**
     * Disposes bus subscriptions before releasing the session, so no handler runs against released
     * objects.
     */
    override fun onDestroy() {
        disposables.dispose()
        releaseResources()
        super.onDestroy()
    }

    /**
     * Asks the system to recreate the service after it is killed. On recreation the intent may be
     * null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_STICKY
    }

    /**
     * Runs when the app's task is swiped away. It cancels any sleep timer and zeroes its stored
     * value, and saves the position only while the player is READY, so buffering or idle positions
     * are not stored. It then releases and stops the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        com.bumptech.glide.e_2.a = false
        if (sleepTimer != null) {
            SharedPreferenceManager.setLong(JNgCu.OlBCkXZ, 0L)
            sleepTimer?.cancel()
            sleepTimer = null
        }
        Timber.d("Task removed")

        if (sessionPlayer.wrappedPlayer.playbackState == Player.STATE_READY) {
            saveCurrentPosition()
        }

        releaseResources()

        stopSelf()
    }

    /**
     * When the repo returns null, neither callback runs. Success passes its data to onSuccess, and
     * that data may itself be null. Every other result calls onFailure.
     */
    suspend fun fetchEpisodesForShow(
        show: Show,
        pageNumber: Int,
        onSuccess: suspend (EpisodesForShowResponse?) -> Unit,
        onFailure: suspend () -> Unit,
    ) {
        Timber.d("fetchEpisodesForShow: $pageNumber")
        media3PlayerRepo.getEpisodesForShow(show, pageNumber)
            ?.apply {
                if (this is RequestResult.Success) {
                    onSuccess.invoke(this.data)
                } else {
                    onFailure.invoke()
                }
            }
    }

    /**
     * For the four listed manufacturers, five buttons are returned, including previous, in a
     * different order. Any other device gets four buttons. The match on Build.MANUFACTURER is
     * exact and case-sensitive, so a value that differs only in letter case gets the four-button
     * list.
     */
    fun buildCommandButtons(): List<CommandButton> {
        val manufacturersNeedingReversal = listOf("OnePlus", "realme", "Oppo", "vivo")

        return if (manufacturersNeedingReversal.contains(Build.MANUFACTURER)) {
            listOf(
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.previous", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.next", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.forward", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.stop", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.back", null),
            )
        } else {
            listOf(
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.back", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.forward", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.next", null),
                CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.stop", null),
            )
        }
    }

    /**
     * Same order as the default four-button list, with back, forward and next replaced by disabled
     * variants. Stop stays enabled.
     */
    fun buildDisabledButtons(): List<CommandButton> {
        return listOf(
            CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.back_disabled", null),
            CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.forward_disabled", null),
            CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.next_disabled", null),
            CommandButtons.create(this, "com.melvelio.aravali.playerMedia3.stop", null),
        )
    }

    /**
     * Does nothing when no show is loaded. Otherwise it pauses even if a load is already running,
     * and launches LoadNextShowTask only when the guard flag is clear.
     */
    fun loadNextShowIfNeeded() {
        val currentShow = showFlow.value ?: return
        sessionPlayer.pause()
        if (!isLoadingNextShow) {
            isLoadingNextShow = true
            Timber.d("loadNextShow")
            serviceScope.launch(block = LoadNextShowTask(this, currentShow, null))
        }
    }

    /**
     * Finds the current episode and any matching download by comparing the mediaId against their
     * ids as strings. An id of -1 is logged as "dynamic_audio_que_next_show" with 0 seconds and an
     * empty bundle. Otherwise only unlocked parts are logged, and unlike trackEpisodeEvent there
     * is no radio check.
     */
    fun logPlayerEvent(eventName: String) {
        val currentEpisodeId = sessionPlayer.wrappedPlayer.currentMediaItem?.mediaId
        val currentEpisode = episodesFlow.value
            .firstOrNull { it.episodeId.toString() == currentEpisodeId }
        val download = (downloadsFlowLazy.value as StateFlow<List<DownloadEpisodeEntity>>).value.firstOrNull {
            it.id.toString() == sessionPlayer.wrappedPlayer.currentMediaItem?.mediaId
        }
        if (currentEpisode != null) {
            val cuPart = currentEpisode.cuPart
            if (cuPart != null && cuPart.id == -1 && currentEpisodeId != null) {
                EpisodeEventLogger.logEvent(
                    currentEpisodeId,
                    cuPart.show,
                    0,
                    "dynamic_audio_que_next_show",
                    cuPart,
                    download,
                    Bundle(),
                )
                return
            }
        }
        if (currentEpisode != null) {
            val cuPart = currentEpisode.cuPart
            if (cuPart != null && !cuPart.isPlayLocked && currentEpisodeId != null) {
                val currentShow = showFlow.value
                // On completion, the part's durationS is used when present, otherwise the
                // position. Positions are truncated to whole seconds, so 125,400 ms becomes 125.
                val seconds = if (eventName == "episode_play_completed") {
                    cuPart.durationS
                        ?: TimeUnit.MILLISECONDS.toSeconds(sessionPlayer.wrappedPlayer.contentPosition).toInt()
                } else {
                    TimeUnit.MILLISECONDS.toSeconds(sessionPlayer.wrappedPlayer.contentPosition).toInt()
                }
                val customParams = Bundle()
                // The extra flag is set only when the show has physical book data, the part's
                // index is 3 and the event is a completion.
                if (showFlow.value?.physicalBookData != null && cuPart.index == 3 && eventName == "episode_play_completed") {
                    customParams.putBoolean("third_episode_finished", true)
                }
                EpisodeEventLogger.logEvent(currentEpisodeId, currentShow, seconds, eventName, cuPart, download, customParams)
            }
        }
    }

    /**
     * Process-wide state shared by every instance of this service and by any other reader.
     */
    companion object {
        @JvmField
        val emptyQueueFlow = MutableStateFlow<List<AudioVariant>>(emptyList())

        @JvmField
        val emptyQueueState = emptyQueueFlow.asStateFlow()

        @JvmField
        val isLoadingFlow = MutableStateFlow(false)

        @JvmField
        val positionFlow = MutableStateFlow(0L)

        @JvmField
        val positionState = positionFlow.asStateFlow()
    }
}
