/*
 * Gson reads the share count from the "n_shares" key; it stays null when that key is absent.
 */
package com.melvelio.aravali.model.response

import com.google.gson.annotations.SerializedName

data class ShareEpisodeResponse(
    @SerializedName("n_shares") var shareCount: Int?
)
