/*
 * Handles a play event whose first four items are a show id, an episode id, an EventData and a
 * section slug, in that order. In the reels build with inline playback allowed it plays or pauses
 * in place; otherwise it opens the show screen without starting playback. Events whose items do
 * not have these types are ignored.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.model.EventData
import app.config.PlaybackUtils
import app.events2.EventPayload
import app.helpers.AppHelpers
import navigation.navigateToShow
import text.MessageFormatter

internal class MasterPlayEventHandler(
    private val event: EventPayload,
    private val activity: MasterActivity
) {
    suspend fun invoke() {
        // Needs at least four items; the is checks guard the types but not the list size.
        if (event.items[0] is Int && event.items[1] is String && event.items[2] is EventData && event.items[3] is String) {
            val showId = event.items[0] as Int
            val episodeId = event.items[1] as String
            val data = event.items[2] as EventData
            if (AppHelpers.isReelsApp() && PlaybackUtils.canPlayInline()) {
                // Screen name, event name and fallback source all use the same slug-dash-screen
                // string from MessageFormatter.
                activity.playOrPause(
                    showId = showId,
                    episodeId = episodeId,
                    screenName = MessageFormatter.format(data.sectionSlug, "-", data.screenName),
                    eventName = MessageFormatter.format(data.sectionSlug, "-", data.screenName),
                    source = data.contentSource ?: MessageFormatter.format(data.sectionSlug, "-", data.screenName),
                    true,
                    isViaUniversal = true
                )
            } else {
                activity.mNavController!!.navigateToShow(
                    showId = event.items[0] as Int,
                    episodeId = event.items[1] as String,
                    playAction = false,
                    sectionSlug = event.items[3] as String,
                    eventData = event.items[2] as EventData
                )
            }
        }
    }
}
