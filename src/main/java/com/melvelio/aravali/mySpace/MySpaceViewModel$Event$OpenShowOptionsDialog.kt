/*
 * MySpaceEvent carrying one non-null Show; toString prints the short event name.
 */
package com.melvelio.aravali.mySpace

import com.melvelio.aravali.model.Show

data class `MySpaceViewModel$Event$OpenShowOptionsDialog`(
    val show: Show
) : MySpaceEvent() {
    override fun toString(): String = "OpenShowOptionsDialog(show=$show)"
}
