package com.melvelio.aravali.gamification.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to claiming points: the user's k-points total after the claim.
 */
data class ClaimPointsResponse(
    @SerializedName("updated_k_points") var updatedKPoints: Int? = null,
)
