/*
 * Logs a search_results_viewed analytics event once per distinct query, after scrolling the result
 * list back to its first item.
 */
package com.melvelio.aravali.search.ui

import analytics.AnalyticsTracker
import com.melvelio.aravali.search.data.SearchGridResultsResponse

internal suspend fun SearchParentFragment.SearchResultsViewedAction(x: SearchGridResultsResponse?, state: androidx.compose.foundation.lazy.LazyListState) {
    // The remembered query is updated before the suspending scroll, so a second call with the same
    // query made during the scroll returns early.
    var oldQ = oldQuery; val q = x?.query; if (oldQ == q) { return }
    oldQuery = q ?: ""
    state.scrollToItem(0)
    val collections = getCollections(x)
    val categorySlug = getCollectionSlug(x)
    // The query is sent both as query and as section_name, beside fixed screen name and type
    // values; initSession is called only after every parameter is set.
    val params = AnalyticsTracker.createEvent("search_results_viewed")
    params.putParam(x?.query, "query")
    params.putParam(collections, "collections")
    params.putParam(categorySlug, "category_slug")
    params.putParam("search", "screen_name")
    params.putParam("search_results_grid", "screen_type")
    params.putParam(x?.query, "section_name")
    params.initSession()
    return
}
