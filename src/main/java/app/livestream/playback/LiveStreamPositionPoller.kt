package app.livestream.playback

import kotlinx.coroutines.flow.FlowCollector as k_2
import androidx.media3.common.Player as a0

import com.melvelio.aravali.livestream.service.LiveStreamMediaService

import kotlinx.coroutines.delay

class LiveStreamPositionPoller(private val service: LiveStreamMediaService) {
    // Emits a running count once per second, advancing only while the player is playing.
    suspend fun poll(collector: k_2<Int>) {
        // Starts at 1, so the first emission is 1.
        var playedSeconds = 1
        while (true) {
            if ((service.playerComponent.wrappedPlayer as a0).isPlaying) {
                collector.emit(playedSeconds)
                playedSeconds++
            }
            // Sleeps even while paused, so paused seconds are not counted.
            delay(1000)
        }
    }
}
