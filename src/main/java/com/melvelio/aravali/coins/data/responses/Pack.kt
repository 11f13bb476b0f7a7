package com.melvelio.aravali.coins.data.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A coin pack on sale in the coin store.
 */
@Parcelize
data class Pack(
    var id: Int? = null,
    @SerializedName("coin_pack_country_id") var coinPackCountryId: Int? = null,
    @SerializedName("number_of_coins") var numberOfCoins: Int? = null,
    @SerializedName("free_coins") var freeCoins: Int? = null,
    @SerializedName("selling_price") var sellingPrice: Float? = null,
    @SerializedName("currency_symbol") var currencySymbol: String? = null,
    @SerializedName("is_recurring") var isRecurring: Boolean? = null,
    var subscription: Subscription? = null,
    @SerializedName("style_info") var styleInfo: StyleInfo? = null,
    var message: String? = null,
    var description: String? = null,
) : Parcelable {
    /** The pack as the store lists it, e.g. "120 coins + 20 free · ₹99". */
    fun label(): String {
        val price = sellingPrice?.toBigDecimal()?.stripTrailingZeros()?.toPlainString().orEmpty()
        val free = freeCoins?.takeIf { it > 0 }?.let { " + $it free" }.orEmpty()
        return "${numberOfCoins ?: 0} coins$free · ${currencySymbol.orEmpty()}$price"
    }

    /** How often a recurring pack renews, e.g. "month". */
    @Parcelize
    data class Subscription(var frequency: String? = null) : Parcelable

    @Parcelize
    data class StyleInfo(
        @SerializedName("secondary_text_color") var secondaryTextColor: String? = null,
    ) : Parcelable
}
