package com.melvelio.aravali.master.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import analytics.FeatureFlags

/** Shows the ribbon extra data for the playing episode after a short delay, when the flag is on. */
class ShowRibbonCoroutine(
    private val activity: MasterActivity,
) {
    suspend fun CoroutineScope.run() {
        // The flag and the playing episode are read after the 1 s delay.
        delay(1000)
        if (FeatureFlags.getBoolean("show_ribbon_extra_data")) {
            val data = activity.playingEpisodeFlow.value
            if (data != null) {
                // AnimateRibbon always runs on the main dispatcher, whatever dispatcher called
                // this.
                withContext(Dispatchers.Main) {
                    (AnimateRibbon(activity, data, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
        }
    }
}
