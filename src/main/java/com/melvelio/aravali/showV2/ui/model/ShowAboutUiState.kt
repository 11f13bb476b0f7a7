/*
 * Immutable state for a show's about section, where every field has a default, so
 * ShowAboutUiState() gives empty strings, null credits and social proofing, and zero counts and
 * rating.
 */
package com.melvelio.aravali.showV2.ui.model

import com.melvelio.aravali.model.DataItem
import com.melvelio.aravali.model.SocialProofing

data class ShowAboutUiState(
    val description: String = "",
    val credits: List<DataItem>? = null,
    val socialProofing: SocialProofing? = null,
    val reviewCount: Int = 0,
    val showTitle: String = "",
    val overallRating: Float = 0.0f,
)
