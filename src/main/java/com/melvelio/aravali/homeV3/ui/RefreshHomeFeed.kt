package com.melvelio.aravali.homeV3.ui

import kotlinx.coroutines.CoroutineScope

/** The pull to refresh's work on the main thread: the feed loads again from its first page, and the spinner stops. */
class RefreshHomeFeed(private val fragment: HomeFeedFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (HomeFeedAdapterRefreshAction(fragment, null) as suspend (CoroutineScope) -> Any?).invoke(scope)
        fragment.binding?.srlHomeFeed?.isRefreshing = false
    }
}
