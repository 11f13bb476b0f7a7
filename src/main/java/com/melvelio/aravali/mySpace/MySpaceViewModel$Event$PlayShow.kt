/*
 * MySpaceEvent carrying an EpisodesForShowResponse that may be null; toString then prints null.
 */
package com.melvelio.aravali.mySpace

import com.melvelio.aravali.model.response.EpisodesForShowResponse

data class `MySpaceViewModel$Event$PlayShow`(
    val data: EpisodesForShowResponse?
) : MySpaceEvent() {
    override fun toString(): String = "PlayShow(data=$data)"
}
