/*
 * Collects playingEpisodeFlow, discarding every value, until the flow completes.
 */
package com.melvelio.aravali.master.ui

suspend fun MasterActivity.collectPlayingEpisodeCoroutine() {
    playingEpisodeFlow.collect { }
}
