/*
 * Passes ExploreEvent to events.i on the view model, nothing else.
 */
package com.melvelio.aravali.mySpace

import kotlinx.coroutines.channels.i

internal suspend fun MySpaceViewModel.emitNavigationJob() {
    events.i(ExploreEvent)
}
