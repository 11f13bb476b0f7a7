/*
 * Switches the bottom navigation to the launch screen tab, logs a gifting_deeplink_view event,
 * then navigates to the give-gift destination with no arguments.
 */
package com.melvelio.aravali.master.ui

import analytics.AnalyticsTracker
import com.melvelio.aravali.R
import navigation.navigateSafelyById

class GiftingDeeplinkNavigator(
    private val activity: MasterActivity
) {
    fun navigate() {
        activity.mBinding.bottomNavigation.selectedItemId = R.id.nav_launch_screen
        AnalyticsTracker.createEvent("gifting_deeplink_view").initSession()
        activity.mNavController.navigateSafelyById(R.id.giveGiftFragment, null)
    }
}
