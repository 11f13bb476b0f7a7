/*
 * Collects the user activity flow and hands every emitted value to handleKPoints, suspending while
 * collection lasts.
 */
package com.melvelio.aravali.profile.ui.fragments

import gamification.UserActivityStore

suspend fun ProfileDashboardFragment.observeKPoints() {
    val context = requireContext()
    UserActivityStore.getUserActivityData(context).collect { prefs ->
        handleKPoints(prefs)
    }
}
