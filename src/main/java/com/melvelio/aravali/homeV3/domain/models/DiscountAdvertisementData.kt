package com.melvelio.aravali.homeV3.domain.models

import com.google.gson.annotations.SerializedName

/** The discount advertisement a home feed discount-ad section shows. */
data class DiscountAdvertisementData(
    @SerializedName("image_url") val imageUrl: String?
)
