/*
 * MySpaceEvent whose ContentItemState may be null, unlike in OpenContentItem; toString then prints
 * null.
 */
package com.melvelio.aravali.mySpace

import viewstate.ContentItemState

data class `MySpaceViewModel$Event$OpenDownloadedShowOptionsDialog`(
    val contentItemViewState: ContentItemState?
) : MySpaceEvent() {
    override fun toString(): String = "OpenDownloadedShowOptionsDialog(contentItemViewState=$contentItemViewState)"
}
