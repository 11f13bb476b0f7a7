package paytm

import com.google.gson.annotations.SerializedName

/**
 * Paytm's answer for a transaction, as its status page returns it in JSON.
 */
data class TransactionResponse(
    @SerializedName("STATUS") var status: String? = null,
    @SerializedName("RESPMSG") var message: String? = null,
)
