/*
 * Listens to the home feed list's scrolling. When scrolling stops or starts, it hides the ribbon
 * extra data and the "scroll for more" prompt. It may queue that prompt after a pause, and it may
 * launch a job that shows the scroll-up button. Any scroll movement clears the handler's pending
 * callbacks and can hide the scroll-up button. The prompt therefore only appears after 8000 ms
 * with no movement.
 */
package com.melvelio.aravali.homeV3.ui

import android.os.Handler
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n1
import com.melvelio.aravali.databinding.FragmentHomeFeedBinding
import kotlinx.coroutines.launch
import views.ViewBindingAdapters

class HomeFeedScrollListener(
    private val fragment: HomeFeedFragment,
    private val binding: FragmentHomeFeedBinding,
    private val handler: Handler,
    private val scrollForMoreRunnable: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.hideRibbonExtraData()
        ViewBindingAdapters.hide(binding.clScrollForMore)
        val firstVisibleItemPosition1 = (recyclerView.layoutManager as LinearLayoutManager).n1()
        // Example: with the flag set, an n1() value of 30 queues the prompt and also launches the
        // scroll-up job. A value of 45 clears the flag instead, so no prompt is queued on later
        // state changes.
        if (fragment.isScrollForMoreNotShownToday) {
            if (firstVisibleItemPosition1 < 40) handler.postDelayed(
                { scrollForMoreRunnable() }, 8000
            )
            else fragment.isScrollForMoreNotShownToday = false
        }
        if ((recyclerView.layoutManager as LinearLayoutManager).n1() > 25) {
            // Cancelling first leaves at most one ShowScrollUpButton job referenced by the
            // fragment.
            fragment.scrollUpJob?.cancel(null)
            fragment.scrollUpJob =
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = ShowScrollUpButton(binding))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Removes every pending callback and message on this handler, including the delayed
        // prompt, on each scroll step.
        handler.removeCallbacksAndMessages(null)
        val ivScrollToTop = binding.clScrollUp
        // A visibility of 0 is View.VISIBLE. Scrolling down always hides the button; scrolling up
        // hides it only while it is visible.
        if (dy > 0 || (dy < 0 && ivScrollToTop.visibility == 0)) {
            ViewBindingAdapters.hide(ivScrollToTop)
            fragment.scrollUpJob?.cancel(null)
        }
    }
}
