/*
 * For view type 130 it logs an analytics event and passes ManageDownloadsEvent to events.i;
 * otherwise only items whose sectionType is shows log a see-all event and open their section.
 */
package com.melvelio.aravali.mySpace

import kotlinx.coroutines.channels.i

import analytics.AnalyticsTracker
import analytics.newEvent
import viewstate.ContentItem
import viewstate.homeDataItem
import viewstate.viewType

internal suspend fun MySpaceViewModel.onSectionClickJob(item: ContentItem?) {
    // 130 is the manage-downloads section
    if (item?.viewType() == 130) {
        AnalyticsTracker.newEvent("myspace_manage_downloads_clicked")
            .initSession()
        events.i(ManageDownloadsEvent)
    } else {
        // Case-sensitive match; a null item or sectionType compares false, so nothing happens.
        if (item?.sectionType.equals("shows", false)) {
            val event = AnalyticsTracker.newEvent("myspace_see_all_clicked")
            event.putParam(item?.viewType() ?: "NA", "type")
            event.initSession()
            // When homeDataItem() returns null, no OpenSection event follows, though the analytics
            // event is already logged.
            item?.homeDataItem()?.let {
                events.i(`MySpaceViewModel$Event$OpenSection`(it))
            }
        }
    }
}
