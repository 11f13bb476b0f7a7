/*
 * Handles a show list section's see-all tap: it queues OpenSeeAll on the action channel, then logs
 * analytics. The slug is sent as both section_name and section_title_slug, along with the section
 * index.
 */
package com.melvelio.aravali.homeV3.ui

import analytics.AnalyticsTracker
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel

suspend fun seeAllSectionClickAction(viewModel: HomeFeedViewModel, section: HomeFeedUiModel.ShowListSection) {
    viewModel.actionChannel.send(HomeFeedViewModel.Event.OpenSeeAll(section))
    AnalyticsTracker.createEvent("home_section_more_clicked")
        .putParam(section.slug, "section_name")
        .putParam(section.slug, "section_title_slug")
        .putParam(section.index, "section_index")
        .initSession()
}
