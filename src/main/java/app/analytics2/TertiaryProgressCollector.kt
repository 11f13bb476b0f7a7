package app.analytics2

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service

/**
 * Collects the flow held by [KukuFMMedia3Service.sleepTimerLazy] with the minutes-listened listener.
 */
internal suspend fun KukuFMMedia3Service.collectTertiaryProgress() {
    // Suspends while the flow emits, and branch 2 acts only on whole minutes.
    sleepTimerLazy.value.collect(PlaybackProgressListener(this, 2))
}
