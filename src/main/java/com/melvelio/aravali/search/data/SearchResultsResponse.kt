package com.melvelio.aravali.search.data

import com.melvelio.aravali.search.ui.SearchResultViewState

/** The rows a search shows, results and their section markers, in order. */
data class SearchResultsResponse(
    val results: ArrayList<SearchResultViewState>
)
