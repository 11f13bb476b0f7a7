package app.playback.cache

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import app.player.settings.SleepTimerOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's state as the screens read it: the queued show and episodes, the episode playing
 * and the playback state (a Player.STATE_* value). The playback service sets the queue; the
 * playing episode and the state follow the service's media session through a MediaController,
 * and keep their last values while no session answers.
 */
class Media3PlayerRepo(context: Context) {
    private val appContext = context.applicationContext ?: context
    private val queue = MutableStateFlow<List<CUPart>>(emptyList())
    private val nowPlaying = MutableStateFlow<CUPart?>(null)
    private val state = MutableStateFlow(Player.STATE_IDLE)
    private val playing = MutableStateFlow(false)
    private val speed = MutableStateFlow(1f)
    private val sleepTimer = MutableStateFlow(SleepTimerOption.TIMER_OFF)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val sleepTimerEnd = Runnable {
        controller?.pause()
        sleepTimer.value = SleepTimerOption.TIMER_OFF
    }
    /** The session's controller once it answers; null while none does. */
    private var controller: MediaController? = null
    /** The queue to give the session once it answers, when play came before it did. */
    private var pendingPlay: (MediaController.() -> Unit)? = null

    val episodes: StateFlow<List<CUPart>> = queue
    val nowPlayingFlow: StateFlow<CUPart?> = nowPlaying
    val playbackStateFlow: StateFlow<Int> = state
    val playbackState: StateFlow<Int> = state
    /** Whether the session plays; false while no session answers. */
    val isPlayingFlow: StateFlow<Boolean> = playing
    /** The playback speed chosen on the player screen (1 is normal speed). */
    val playbackSpeedFlow: StateFlow<Float> = speed
    /** The sleep timer chosen on the player screen; a timed one pauses the session when it runs out. */
    val sleepTimerFlow: StateFlow<SleepTimerOption> = sleepTimer

    private val sessionListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            state.value = playbackState
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            playing.value = isPlaying
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            speed.value = playbackParameters.speed
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            mediaItem?.mediaId?.let { setCurrentEpisode(it) }
        }
    }

    init {
        try {
            val token = SessionToken(appContext, ComponentName(appContext, PLAYBACK_SERVICE))
            val future = MediaController.Builder(appContext, token).buildAsync()
            future.addListener({
                try {
                    val controller = future.get()
                    this.controller = controller
                    pendingPlay?.let { controller.it() }
                    pendingPlay = null
                    state.value = controller.playbackState
                    playing.value = controller.isPlaying
                    controller.currentMediaItem?.mediaId?.let { setCurrentEpisode(it) }
                    controller.addListener(sessionListener)
                } catch (e: Exception) {
                    // No session to follow: the kept values stand.
                    e.printStackTrace()
                }
            }, ContextCompat.getMainExecutor(appContext))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Replaces the queue with the episodes of show. */
    fun setEpisodes(show: Show, episodes: List<CUPart>) {
        queue.value = episodes.toList()
    }

    /** episodeId is the media id of the item playing; an id not in the queue leaves it unchanged. */
    fun setCurrentEpisode(episodeId: String) {
        queue.value.firstOrNull { it.id?.toString() == episodeId }?.let { nowPlaying.value = it }
    }

    /** Asks the playback service to stop (its STOP command), saying which control and player asked. */
    fun stop(actionSource: String, playingSource: String) {
        val extras = Bundle().apply {
            putString("action_source", actionSource)
            putString("playing_source", playingSource)
        }
        controller?.sendCustomCommand(SessionCommand(STOP, extras), extras)
    }

    /**
     * Queues the episodes of show and starts episode: the screens show it as playing at once, and
     * the session, once it answers, is given the queue to play from that episode.
     */
    fun play(show: Show, episodes: List<CUPart>, episode: CUPart) {
        val queued = episodes.ifEmpty { listOf(episode) }
        setEpisodes(show, queued)
        nowPlaying.value = queued.firstOrNull { it.id == episode.id } ?: episode
        val start: MediaController.() -> Unit = {
            setMediaItems(queued.map { it.toMediaItem(show) }, queued.indexOfFirst { it.id == episode.id }.coerceAtLeast(0), (episode.seekPosition ?: 0) * 1000L)
            setPlaybackSpeed(speed.value)
            prepare()
            play()
        }
        controller?.start() ?: run { pendingPlay = start }
    }

    /** Pauses the session when it plays, and plays it otherwise. */
    fun playPause() {
        controller?.run { if (isPlaying) pause() else play() }
    }

    /** Moves to the episode after the one playing; at the queue's end nothing changes. */
    fun skipToNext() = skipBy(1)

    /** Moves to the episode before the one playing; at the queue's start nothing changes. */
    fun skipToPrevious() = skipBy(-1)

    private fun skipBy(step: Int) {
        val index = queue.value.indexOfFirst { it.id == nowPlaying.value?.id }
        val target = queue.value.getOrNull(index + step) ?: return
        nowPlaying.value = target
        controller?.run { if (step > 0) seekToNextMediaItem() else seekToPreviousMediaItem() }
    }

    /** Seeks the session by offsetMs from where it is (negative goes back). */
    fun seekBy(offsetMs: Long) {
        controller?.run { seekTo((currentPosition + offsetMs).coerceAtLeast(0L)) }
    }

    fun setPlaybackSpeed(playbackSpeed: Float) {
        speed.value = playbackSpeed
        controller?.setPlaybackSpeed(playbackSpeed)
    }

    /** Sets the sleep timer: a timed option pauses the session once its duration has passed; another one replaces it. */
    fun setSleepTimer(option: SleepTimerOption) {
        mainHandler.removeCallbacks(sleepTimerEnd)
        sleepTimer.value = option
        if (option.duration > 0L) mainHandler.postDelayed(sleepTimerEnd, option.duration)
    }

    private fun CUPart.toMediaItem(show: Show): MediaItem = MediaItem.Builder()
        .setMediaId(id?.toString() ?: "")
        .setUri(content?.contentUrl?.let(Uri::parse))
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setAlbumTitle(show.title).build())
        .build()

    companion object {
        private const val STOP = "com.melvelio.aravali.playerMedia3.stop"
        private const val PLAYBACK_SERVICE = "com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service"
    }
}
