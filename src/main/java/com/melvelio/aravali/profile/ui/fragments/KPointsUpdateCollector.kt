/*
 * Writes the K points total from a PointsClaimedSuccess response into the user activity
 * preferences, with KPointsUpdate applying the edit; requireContext throws if the fragment is not
 * attached.
 */
package com.melvelio.aravali.profile.ui.fragments

import androidx.datastore.preferences.core.edit
import com.melvelio.aravali.profile.ui.viewmodels.ProfileDashboardViewModel.Event.PointsClaimedSuccess
import useractivity.KPointsUpdate
import gamification.UserActivityStore

suspend fun ProfileDashboardFragment.updateKPoints(event: PointsClaimedSuccess) {
    val newTotal = event.response.updatedKPoints
    val context = requireContext()
    UserActivityStore.getUserActivityPreferences(context).edit(KPointsUpdate(newTotal))
}
