package com.melvelio.aravali.coins.data.responses

import com.google.gson.annotations.SerializedName

/** One page of the wallet's coin purchases or of the coins it spent. */
data class WalletHistoryResponse(
    val transactions: List<Transaction>? = null,
    @SerializedName("has_more") val hasMore: Boolean = false,
) {
    data class Transaction(
        val id: String? = null,
        val date: String? = null,
        val coins: Int? = null,
        @SerializedName("eps_unlocked") val epsUnlocked: Int? = null,
        @SerializedName("order_type") val orderType: String? = null,
    )
}
