package com.melvelio.aravali.homeV3.ui

import com.melvelio.aravali.databinding.FragmentHomeFeedBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import views.ViewBindingAdapters

/**
 * Shows the feed's scroll-up button once the scrolling has stopped far down, for a few seconds
 * (HomeFeedScrollListener cancels it when the feed scrolls again).
 */
class ShowScrollUpButton(private val binding: FragmentHomeFeedBinding) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewBindingAdapters.fadeIn(binding.clScrollUp, 0, 300L)
        delay(SHOWN_FOR_MS)
        ViewBindingAdapters.hide(binding.clScrollUp)
    }

    companion object {
        const val SHOWN_FOR_MS = 4000L
    }
}
