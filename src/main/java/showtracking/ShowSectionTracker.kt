package showtracking

import analytics.AnalyticsTracker
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel

/** Logs a home feed show section opened, with the section's place as the see-all taps log theirs. */
object ShowSectionTracker {
    fun onShowSectionOpened(section: HomeFeedUiModel.ShowSection) {
        AnalyticsTracker.createEvent("home_section_show_clicked")
            .putParam(section.id, "show_id")
            .putParam(section.slug, "show_slug")
            .putParam(section.index, "section_index")
            .putParam(section.type, "section_type")
            .initSession()
    }
}
