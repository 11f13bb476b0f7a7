package app.analytics2

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service

/**
 * Collects the flow held by [KukuFMMedia3Service.notificationLazy] with the playback-tick listener.
 */
internal suspend fun KukuFMMedia3Service.collectSecondaryProgress() {
    // Suspends while the flow emits, and branch 1 treats the values as elapsed seconds.
    notificationLazy.value.collect(PlaybackProgressListener(this, 1))
}
