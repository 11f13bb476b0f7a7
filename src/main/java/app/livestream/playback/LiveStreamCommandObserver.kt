/*
 * Builds a CommandCollector from the service and hands it to the current value of the service's
 * command flow.
 */
package app.livestream.playback

import collectors.CommandCollector

import com.melvelio.aravali.livestream.service.LiveStreamMediaService

class LiveStreamCommandObserver(private val service: LiveStreamMediaService) {
    suspend fun observe() {
        service.commandFlow.value.b(CommandCollector(service, 9))
    }
}
