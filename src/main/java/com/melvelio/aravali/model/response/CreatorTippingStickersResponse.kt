package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName

/** The stickers a listener can tip a creator with. */
data class CreatorTippingStickersResponse(
    @SerializedName("stickers") val items: List<Item>? = null,
) {
    data class Item(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("image") val image: String? = null,
    )
}
