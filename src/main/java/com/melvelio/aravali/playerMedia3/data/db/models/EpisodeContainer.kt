/*
 * Holds one episode's part data, its position in a list, and optional show, seek and title
 * details.
 */
package com.melvelio.aravali.playerMedia3.data.db.models

import com.melvelio.aravali.model.CUPart

data class EpisodeContainer(
    val episodeId: Int,
    val cuPart: CUPart,
    val episodeIndex: Int,
    val showId: Int?,
    val seekPosition: Int?,
    val showTitle: String?,
)
