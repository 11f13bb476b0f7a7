/*
 * Waits half a second, then asks the show page fragment to show its daily unlock dialog using
 * today's unlocking frequency.
 */
package com.melvelio.aravali.show.ui.fragments

import kotlinx.coroutines.delay
import com.melvelio.aravali.model.response.EpisodesForShowResponse

internal class DailyUnlockDialogDelay(
    private val response: EpisodesForShowResponse,
    private val fragment: ShowPageFragment,
) {
    suspend operator fun invoke() {
        delay(500)
        // A null show skips the dialog.
        response.show?.let {
            fragment.showDailyUnlockDialogIfNeeded(it, response.unlockingFrequencyToday)
        }
    }
}
