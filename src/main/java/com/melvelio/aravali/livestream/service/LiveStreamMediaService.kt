/*
 * Hosts the background media session for the live audio stream. It builds an ExoPlayer wrapped in
 * CommandsForwardingPlayer and hands it to a MediaSession that every controller receives, with a
 * media notification and a tap target that opens LiveStreamActivity. Player errors become
 * analytics events carrying the current media id and position. releaseSession tears down the
 * session, player and coroutine scope together, and runs from onDestroy and when the task is
 * removed.
 */
package com.melvelio.aravali.livestream.service

import analytics.EventsManager
import android.app.PendingIntent
import android.content.Intent
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.melvelio.aravali.livestream.ui.LiveStreamActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.livestream.playback.CommandsForwardingPlayer

class LiveStreamMediaService : MediaSessionService() {

    /**
     * Null before onCreate and after releaseSession, and onGetSession then gives controllers null.
     */
    private var mediaSession: MediaSession? = null
    /**
     * Cancelling it in releaseSession also drops a listener registration still waiting in
     * serviceScope.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(serviceJob + Dispatchers.Main)

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    private val sessionActivityIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            this,
            0,
            Intent(this, LiveStreamActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    private val audioAttributes: AudioAttributes by lazy {
        AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .build()
    }
    /**
     * Passing true lets the player handle audio focus for the media usage above.
     */
    private val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .build()
    }
    /**
     * Reading this in onCreate is what builds exoPlayer through the lazy chain.
     */
    private val playerComponent: CommandsForwardingPlayer by lazy { CommandsForwardingPlayer(exoPlayer) }
    private val playerListener: Player.Listener by lazy {
        object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                sendEvent("cl_player_error")
            }
        }
    }

    private fun releaseSession() {
        // Guarded so a second call, as when onTaskRemoved is followed by onDestroy, repeats no
        // work; the null check on mediaSession does the same for the release below.
        if (!serviceJob.isCancelled) {
            serviceJob.cancel()
        }
        mediaSession?.run {
            // The player is released before the session that wraps it.
            player.release()
            release()
            mediaSession = null
        }
        clearListener()
    }

    override fun onCreate() {
        super.onCreate()
        val media3PlayerComponent = playerComponent
        this.mediaSession = MediaSession.Builder(this, media3PlayerComponent)
            .setId("com.melvelio.aravali.reels.livestream.service.media_session")
            .setSessionActivity(sessionActivityIntent)
            .build()
        val notificationProvider = DefaultMediaNotificationProvider.Builder(this)
            .setChannelId("com.melvelio.aravali.livestream.service.notification")
            .setChannelName(2132017839)
            .build()
        notificationProvider.setSmallIcon(2131232567)
        setMediaNotificationProvider(notificationProvider)
        // Dispatchers.Main does not run the block at once, so the listener is added after onCreate
        // returns, and never if serviceJob is cancelled first.
        serviceScope.launch {
            playerComponent.addListener(playerListener)
        }
    }

    /** Sends an analytics event with the current match id and playback position. */
    private fun sendEvent(eventName: String) {
        val matchId = playerComponent.currentMediaItem?.mediaId
        val seekPosition = playerComponent.currentPosition
        val event = EventsManager.setEventName(eventName)
        event.addProperty(matchId, "match_id")
        event.addProperty(seekPosition, "seek_position")
        event.send()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseSession()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        releaseSession()
        // From API 24 the remove flag also takes down the notification; older versions use the
        // boolean overload.
        stopSelf()
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
    }
}
