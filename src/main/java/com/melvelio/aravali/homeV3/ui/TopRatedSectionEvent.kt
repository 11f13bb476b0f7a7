/*
 * Events from the top-rated section; the only one is a show click, carrying the clicked item's
 * state and its index.
 */
package com.melvelio.aravali.homeV3.ui

import viewstate.ContentItemState

sealed class TopRatedSectionEvent {
    data class ShowClicked(val contentItemViewState: ContentItemState, val index: Int) :
        TopRatedSectionEvent()
}
