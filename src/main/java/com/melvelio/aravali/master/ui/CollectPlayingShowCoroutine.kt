/*
 * Collects playingShowFlow, discarding every value, until the flow completes.
 */
package com.melvelio.aravali.master.ui

suspend fun MasterActivity.collectPlayingShowCoroutine() {
    playingShowFlow.collect { }
}
