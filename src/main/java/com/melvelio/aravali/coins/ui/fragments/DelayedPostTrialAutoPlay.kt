/*
 * Suspends the calling coroutine for seven seconds, then has the store fragment play or pause the
 * given part of the show, passing that part as a one-item queue.
 */
package com.melvelio.aravali.coins.ui.fragments

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show
import kotlinx.coroutines.delay

class DelayedPostTrialAutoPlay(private val fragment: StoreFragment, private val part: CUPart, private val show: Show) {
    suspend operator fun invoke() {
        delay(7000L)
        fragment.playOrPause(part, show, listOf(part), "post_free_trial_payment_autoplay", "dortarix_payment_screen", show.contentSource, false, false)
    }
}
