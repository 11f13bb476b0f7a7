package app.livestream.playback

import Hn.k_2
import W2.a0

import com.melvelio.aravali.livestream.service.LiveStreamMediaService

import kotlinx.coroutines.delay

class LiveStreamPositionPoller(private val service: LiveStreamMediaService) {
    // Emits a running count once per second, advancing only while the player is playing.
    suspend fun poll(collector: k_2) {
        // Starts at 1, so the first emission is 1.
        var playedSeconds = 1
        while (true) {
            if ((service.playerComponent.b_2 as a0).isPlaying) {
                collector.f(playedSeconds)
                playedSeconds++
            }
            // Sleeps even while paused, so paused seconds are not counted.
            delay(1000)
        }
    }
}
