package com.melvelio.aravali.search.ui

/** One row of the search results; [itemType] is the layout it is shown with. */
data class SearchResultViewState(
    val itemType: Int? = null,
)
