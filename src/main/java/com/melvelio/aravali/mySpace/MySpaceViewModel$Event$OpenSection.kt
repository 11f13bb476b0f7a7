/*
 * MySpaceEvent carrying a non-null HomeDataItem; onSectionClickJob builds it only when one exists.
 */
package com.melvelio.aravali.mySpace

import com.melvelio.aravali.model.HomeDataItem

data class `MySpaceViewModel$Event$OpenSection`(
    val homeDataItem: HomeDataItem
) : MySpaceEvent() {
    override fun toString(): String = "OpenSection(homeDataItem=$homeDataItem)"
}
