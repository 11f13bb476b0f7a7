/*
 * Recommendations see-all event carrying a list of Show items, which may be empty.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import app.insight.PlayerUiEvent
import com.melvelio.aravali.model.Show

data class OpenRecommendationsSeeAll(
    val shows: List<Show>
) : PlayerUiEvent()
