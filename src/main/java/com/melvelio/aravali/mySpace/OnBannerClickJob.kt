/*
 * Logs a banner-click analytics event, then hands an OpenDeeplink event for the deeplink to
 * events.i.
 */
package com.melvelio.aravali.mySpace

import kotlinx.coroutines.channels.i

import analytics.AnalyticsTracker
import analytics.newEvent

internal suspend fun MySpaceViewModel.onBannerClickJob(banner: BannerData, deeplink: String) {
    val event = AnalyticsTracker.newEvent("myspace_banner_clicked")
    // A null title logs the deeplink as the value instead.
    event.putParam(banner.title ?: deeplink, "value")
    event.initSession()
    events.i(
        `MySpaceViewModel$Event$OpenDeeplink`(deeplink)
    )
}
