package com.melvelio.aravali.coins.data.responses

/** The coin store's page: the coin packs on sale. */
data class PackSectionResponse(
    val packs: List<Pack>? = null,
)
