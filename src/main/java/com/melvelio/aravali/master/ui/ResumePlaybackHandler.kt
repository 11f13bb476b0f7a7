/*
 * If the activity has a media controller, sends it a custom command to update the playing episode;
 * in every case it then waits two seconds and toggles playback through the activity.
 */
package com.melvelio.aravali.master.ui

import android.os.Bundle
import androidx.media3.session.SessionCommand
import kotlinx.coroutines.delay

internal class ResumePlaybackHandler(private val activity: MasterActivity) {
    suspend fun invoke() {
        activity.controller?.let { controller ->
            var bundle = Bundle.EMPTY
            controller.sendCustomCommand(
                SessionCommand(
                    "com.melvelio.aravali.playerMedia3.update_playing_episode", Bundle.EMPTY
                ), bundle
            )
        }
        delay(2000)
        activity.resumeOrPause()
    }
}
