package app.playback.cache

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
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
    /** The session's controller once it answers; null while none does. */
    private var controller: MediaController? = null

    val episodes: StateFlow<List<CUPart>> = queue
    val nowPlayingFlow: StateFlow<CUPart?> = nowPlaying
    val playbackStateFlow: StateFlow<Int> = state
    val playbackState: StateFlow<Int> = state

    private val sessionListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            state.value = playbackState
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
                    state.value = controller.playbackState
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

    companion object {
        private const val STOP = "com.melvelio.aravali.playerMedia3.stop"
        private const val PLAYBACK_SERVICE = "com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service"
    }
}
