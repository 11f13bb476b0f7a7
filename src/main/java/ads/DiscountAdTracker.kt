package ads

import analytics.AnalyticsTracker
import com.melvelio.aravali.homeV3.ui.viewstates.HomeFeedUiModel

/** Analytics of the home feed's discount ads. */
object DiscountAdTracker {
    /** Logs a tap on a discount ad section, with the section's slug, position and deeplink. */
    fun trackClick(item: HomeFeedUiModel.DiscountAdSection) {
        AnalyticsTracker.createEvent("discount_ad_clicked")
            .putParam(item.slug, "section_slug")
            .putParam(item.index, "section_index")
            .putParam(item.deeplink, "deeplink")
            .initSession()
    }
}
