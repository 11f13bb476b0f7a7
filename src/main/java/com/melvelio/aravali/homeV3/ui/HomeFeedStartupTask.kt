/*
 * Feeds the user-activity data flow for the fragment's context into a HomeFeedFlowCollector,
 * suspending until the flow ends or is cancelled.
 */
package com.melvelio.aravali.homeV3.ui

import kotlinx.coroutines.CoroutineScope
import useractivity.UserActivityDataStore

class HomeFeedStartupTask(
    private val fragment: HomeFeedFragment
) {

    suspend fun run(scope: CoroutineScope) {
        UserActivityDataStore.getUserActivityData(fragment.requireContext())
            .collect(HomeFeedFlowCollector(fragment, 1))
    }

}
