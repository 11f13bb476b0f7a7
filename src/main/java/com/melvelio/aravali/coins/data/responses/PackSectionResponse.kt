package com.melvelio.aravali.coins.data.responses

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.response.Wallet

/** The coin store's page: the coin packs on sale, and the user's wallet. */
data class PackSectionResponse(
    val packs: List<Pack>? = null,
    @SerializedName("wallet") val wallet: Wallet? = null,
)
