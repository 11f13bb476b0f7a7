/*
 * Sends a navigate_to_invite analytics event and opens the invite screen, but only for a
 * signed-in, non-anonymous user; otherwise it does nothing.
 */
package com.melvelio.aravali.master.ui

import navigation.navigateSafelyById
import analytics.AnalyticsTracker
import appdata.AppDataManager
import com.melvelio.aravali.R

class InviteNavigator(private val activity: MasterActivity) {

    fun navigate() {
        val user = AppDataManager.getUser()
        if (user != null && !user.isAnonymous) {
            AnalyticsTracker.createEvent("navigate_to_invite").send()
            activity.mNavController.navigateSafelyById(R.id.invite, null)
        }
    }
}
