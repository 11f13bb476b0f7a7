package com.melvelio.aravali.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's coin wallet.
 */
@Parcelize
data class Wallet(
    @SerializedName("total_coins") var totalCoins: Double? = null,
) : Parcelable
