/*
 * Turns coming-soon screen events into actions; only OpenShow is acted on. When direct play is on
 * and playback can start, the show is played or paused in place as a coming-soon free-trial item.
 * Otherwise the app navigates to the show's screen, passing on the fragment's source event data.
 */
package com.melvelio.aravali.views.fragments

import com.melvelio.aravali.views.viewmodel.ComingSoonViewModel
import app.dispatch3.StableMarkerC
import config.AppFlags
import navigation.navigateSafely
import app.media.player.PlaybackLauncher
import app.config.PlaybackUtils

class ComingSoonEventHandler(
    private val fragment: ComingSoonFragment,
) {
    fun handle(it: StableMarkerC) {
        // Every other event type is ignored.
        when (it) {
            is ComingSoonViewModel.Event.OpenShow -> {
                // Both checks must pass; if either fails, the navigation branch runs.
                if (AppFlags.isDirectPlayEnabled() && PlaybackUtils.canStartPlayback()) {
                    PlaybackLauncher.playOrPause(
                        fragment = fragment,
                        show_id = it.comingSoonShow?.showId,
                        showSlug = it.comingSoonShow?.slug,
                        source = "${fragment.sourceEventData?.screenName}_${fragment.sourceEventData?.sectionSlug}",
                        screenName = "${fragment.sourceEventData?.screenName}_${fragment.sourceEventData?.sectionSlug}",
                        sectionSlug = "${fragment.sourceEventData?.screenName}_${fragment.sourceEventData?.sectionSlug}",
                        isFreeTrial = true,
                        isComingSoon = true
                    )
                } else {
                    // A missing show or show ID becomes 0 here.
                    fragment.navigateSafely(
                        ViewModelSettingsFunction(
                            it.comingSoonShow?.showId ?: 0,
                            null,
                            null,
                            false,
                            null,
                            fragment.sourceEventData,
                            null,
                            null,
                            true,
                            false
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
