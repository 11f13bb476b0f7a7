/*
 * Home event pairing a mutable java.util.ArrayList of VideoTrailer with an Int trailerIndex.
 */
package com.melvelio.aravali.homeV2.ui

import home.HomeEvent
import com.melvelio.aravali.model.VideoTrailer
import java.util.ArrayList

data class OpenTrailer(
        val trailerIndex: Int,
        val trailerList: ArrayList<VideoTrailer>
) : HomeEvent()
