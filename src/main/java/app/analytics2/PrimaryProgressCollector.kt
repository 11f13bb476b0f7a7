package app.analytics2

import com.melvelio.aravali.playerMedia3.service.KukuFMMedia3Service

/**
 * Collects the flow held by [KukuFMMedia3Service.showFlowLazy] with the branch-0 listener.
 */
internal suspend fun KukuFMMedia3Service.collectPrimaryProgress() {
    // Suspends while the flow emits, and branch 0 reads the values as milliseconds.
    showFlowLazy.value.collect(PlaybackProgressListener(this, 0))
}
