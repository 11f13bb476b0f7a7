/*
 * Partnership data passed in the intent takes priority. Otherwise, a stored link with the
 * partnership prefix is sent to the view model for fetching and then cleared, so each stored link
 * is fetched once.
 */
package com.melvelio.aravali.master.ui

import com.melvelio.aravali.model.response.PartnershipData
import kotlinx.coroutines.CoroutineScope
import prefs.AppDataManager

/** Handles partnership data from the intent, or else a stored partner link. */
class PartnershipCoroutine(
    private val activity: MasterActivity,
) {
    suspend fun CoroutineScope.run() {
        // Partnership data
        if (activity.intent.hasExtra("partnership_data")) {
            // hasExtra only checks the key, so the parcelable handed on may still be null.
            activity.onPartnershipSuccess(activity.intent.getParcelableExtra<PartnershipData>("partnership_data"))
        } else {
            val activeFbLink = AppDataManager.prefs.getString("active_fb_link", "") ?: ""
            if (activeFbLink.startsWith("https://app.example/partnership/")) {
                activity.mMasterViewModel.fetchPartnershipData(activeFbLink)
                // The link is cleared as soon as the fetch is requested, not after it completes.
                AppDataManager.setActiveFbLink("")
            }
        }
    }
}
