/*
 * Handles a reel trailer section's see-all tap: it queues OpenSeeAllReels on the action channel,
 * and only once send returns does it log the analytics event. That event uses the section title as
 * section_name and the slug as section_title_slug.
 */
package com.melvelio.aravali.homeV3.ui

import analytics.AnalyticsTracker
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel

suspend fun reelTrailerSeeAllAction(viewModel: HomeFeedViewModel, reelTrailerSection: HomeFeedUiModel.ReelTrailerSection) {
    viewModel.actionChannel.send(HomeFeedViewModel.Event.OpenSeeAllReels(reelTrailerSection))

    AnalyticsTracker.createEvent("home_section_more_clicked")
        .putParam(reelTrailerSection.title, "section_name")
        .putParam(reelTrailerSection.slug, "section_title_slug")
        .initSession()
}
