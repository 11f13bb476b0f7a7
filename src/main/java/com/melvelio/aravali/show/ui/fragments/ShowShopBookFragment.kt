/*
 * Shop-book tab of the show page, sharing ShowPageViewModel with its parent fragment so it reads
 * the same showResultFlow. After the view is created, a coroutine waits for RESUMED and then calls
 * initView, which passes each emitted result to ShopBookFlowHandler. Every resume sends a
 * shop_book_viewed analytics event.
 */
package com.melvelio.aravali.show.ui.fragments

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvelio.aravali.R
import com.melvelio.aravali.databinding.ShowShopBookFragmentBinding
import com.melvelio.aravali.show.ui.viewmodels.ShowPageViewModel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import observer.FlowObserver
import viewbinding.FragmentViewBindingDelegate

class ShowShopBookFragment : ManageDownloadsEvent(R.layout.show_shop_book_fragment) {
    private val binding by FragmentViewBindingDelegate(ShowShopBookFragmentBinding::class.java, this)
    /**
     * requireParentFragment throws when there is no parent, so this fragment must be hosted as a
     * child fragment.
     */
    private val showPageViewModel: ShowPageViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.event("shop_book_viewed").send()
    }

    internal fun initView() {
        // Each value is handled in onEach; the observer's own collector does nothing.
        FlowObserver(
            viewLifecycleOwner,
            showPageViewModel.showResultFlow.onEach(
                ShopBookFlowHandler(
                    shopBookFragment = this,
                )
            ),
        ) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            ShopBookInitCollector(
                fragment = this@ShowShopBookFragment,
            ).collect()
        }
    }
}
