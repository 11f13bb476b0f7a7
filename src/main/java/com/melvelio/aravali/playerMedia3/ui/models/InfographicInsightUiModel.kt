/*
 * Bundles one episode's insight data: its insight type, an optional indicator item, the full
 * infographic list and an integer-keyed map of infographics.
 */
package com.melvelio.aravali.playerMedia3.ui.models

import com.melvelio.aravali.model.Infographic
import app.insight.InsightType

data class InfographicInsightUiModel(
    val episodeId: Int,
    val dataType: InsightType,
    val indicatorItem: Infographic?,
    val infographicInsightList: ArrayList<Infographic>,
    val seekPositionHashMap: HashMap<Int, Infographic>,
)
