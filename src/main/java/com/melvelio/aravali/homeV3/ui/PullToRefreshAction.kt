/*
 * Handles a pull-to-refresh on the "for-you" feed. It waits 500 ms, runs RefreshHomeFeed for the
 * fragment on the main dispatcher, and then sends a "pull_to_refresh_triggered" event with that
 * source.
 */
package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.signup.ui.fragments.StringFormatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PullToRefreshAction(
    private val fragment: HomeFeedFragment,
) {
    suspend fun execute() {
        delay(500L)
        // The event below is only sent after the refresh block returns; a failure here skips it.
        withContext(Dispatchers.Main, RefreshHomeFeed(fragment))

        StringFormatUtils.sendEvent(
            "pull_to_refresh_triggered",
            "source", "for-you",
        )
    }
}
