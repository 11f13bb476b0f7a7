/*
 * Event carrying a long-pressed show's content state and its index within its section.
 */
package com.melvelio.aravali.homeV3.ui

import viewstate.ContentItemState

data class ShowLongPressed(
    val contentItemViewState: ContentItemState,
    val index: Int,
) : InteractiveSectionEventBase()
