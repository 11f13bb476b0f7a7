/*
 * Event carrying a clicked show's content state and its index within its section.
 */
package com.melvelio.aravali.homeV3.ui

import viewstate.ContentItemState

data class ShowClicked(
    val contentItemViewState: ContentItemState,
    val index: Int,
) : InteractiveSectionEventBase()
