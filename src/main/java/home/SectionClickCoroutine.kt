package home

import analytics.AnalyticsTracker
import com.melvelio.aravali.homeV2.ui.HomeViewModel.Event.OpenSection
import feed.ContentItem

/**
 * Handles a "See All" section click: sends [OpenSection] for the section, then logs
 * "home_section_more_clicked" with section_type, section_title_slug and section_index.
 */
class SectionClickCoroutine(
    /** The section that was clicked. */
    private val section: ContentItem,

    /** The ViewModel whose event channel receives the event. */
    private val viewModel: HomeViewModel
) {

    /**
     * The event is sent before the analytics call, so a suspended send delays logging. A null
     * dataItem passes null as section_type.
     */
    suspend operator fun invoke() {
        // Send the OpenSection event
        viewModel.eventChannel.send(OpenSection(section))

        // Track the "See All" section click event
        AnalyticsTracker.createEvent("home_section_more_clicked")
            .putParam(section.dataItem?.sectionType, "section_type")
            .putParam(section.titleSlug, "section_title_slug")
            .putParam(section.index, "section_index")
            .initSession()
    }
}
