/*
 * Suspends while committing an edit to the user-activity preferences DataStore of the fragment's
 * context, with a transform that changes no keys.
 */
package com.melvelio.aravali.homeV3.ui

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import gamification.UserActivityStore.userActivityPreferences

class HomeFeedDataCollector(
    private val fragment: HomeFeedFragment
) {

    suspend fun run(scope: CoroutineScope) {
        fragment.requireContext().userActivityPreferences.edit { }
    }

}
