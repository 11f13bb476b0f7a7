/*
 * MySpaceEvent carrying one non-null ContentItemState; toString prints the short name
 * OpenContentItem.
 */
package com.melvelio.aravali.mySpace

import viewstate.ContentItemState

data class `MySpaceViewModel$Event$OpenContentItem`(
    val contentItemViewState: ContentItemState
) : MySpaceEvent() {
    override fun toString(): String = "OpenContentItem(contentItemViewState=$contentItemViewState)"
}
