/*
 * Request body listing sticker ids. It has no @SerializedName, so Gson would use sticker_ids as
 * the key.
 */
package com.melvelio.aravali.model.response

data class StickerRequest(
        val sticker_ids: ArrayList<Int>
)
