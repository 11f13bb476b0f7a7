/*
 * Feeds the audio player's shared events into a kind-2 show page collector.
 */
package com.melvelio.aravali.show.ui.fragments

import player.AudioPlayerController
import kotlinx.coroutines.CoroutineScope

internal class ShowPageSharedEventCollector(private val fragment: ShowPageFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Nothing gates this on the lifecycle, so collection lasts as long as the calling scope.
        AudioPlayerController.audioPlayerSharedFlowEvents.collect(ShowPageFlowCollector(fragment, 2))
    }
}
