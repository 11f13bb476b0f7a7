/*
 * Comments see-all event carrying an episode id and a comment count, both plain Ints.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent

data class OpenCommentsSeeAll(
    val episodeId: Int,
    val nComments: Int,
) : PlayerUiEvent()
