package com.melvelio.aravali.coins.data.responses

import com.google.gson.annotations.SerializedName
import com.melvelio.aravali.model.Show

/** The coin festive sale's page as the API returns it: its title, status bar colour, the packs on sale and the shows it features. */
data class CoinFestiveSaleResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("status_bar_color") val statusBarColor: String? = null,
    @SerializedName("packs") val packs: List<Pack>? = null,
    @SerializedName("shows") val shows: List<Show>? = null,
)
