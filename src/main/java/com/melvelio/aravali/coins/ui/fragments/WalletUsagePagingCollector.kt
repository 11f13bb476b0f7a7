/*
 * Builds a new pager over the repository's wallet usage paging source and submits each PagingData
 * it emits to the usage fragment's adapter. Paging data is cached in the view model's scope.
 * collectLatest hands over only the newest data, and it runs in the caller's coroutine.
 */
package com.melvelio.aravali.coins.ui.fragments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class WalletUsagePagingCollector(private val fragment: WalletUsageFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.vm
        val repository = viewModel.repository
        // Pages hold 25 items, with the next page prefetched within 2 items of the end; the
        // factory builds a new source whenever paging needs one.
        val pager = Pager(
            config = PagingConfig(pageSize = 25, prefetchDistance = 2),
            pagingSourceFactory = { repository.getWalletUsagePagingSource() }
        )
        (
            pager.flow
                .flowOn(Dispatchers.IO)
                .cachedIn(viewModel.viewModelScope)
                .flowOn(Dispatchers.IO)
        ).distinctUntilChanged().collectLatest {
            fragment.mWalletItemAdapter?.submitData(fragment.lifecycle, it)
        }
    }
}
