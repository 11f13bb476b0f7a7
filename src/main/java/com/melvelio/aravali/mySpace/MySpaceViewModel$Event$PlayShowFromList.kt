/*
 * MySpaceEvent pairing a CUPart episode list with its Show; equality compares both, the list
 * element by element.
 */
package com.melvelio.aravali.mySpace

import com.melvelio.aravali.model.CUPart
import com.melvelio.aravali.model.Show

data class `MySpaceViewModel$Event$PlayShowFromList`(
    val episodeList: List<CUPart>,
    val show: Show
) : MySpaceEvent() {
    override fun toString(): String = "PlayShowFromList(episodeList=$episodeList, show=$show)"
}
