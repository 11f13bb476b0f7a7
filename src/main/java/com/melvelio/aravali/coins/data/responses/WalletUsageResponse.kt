package com.melvelio.aravali.coins.data.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The page that lists how the user's coins were spent.
 */
@Parcelize
data class WalletUsageResponse(
    @SerializedName("page_uri") var pageUri: String? = null,
    @SerializedName("page_slug") var pageSlug: String? = null,
    @SerializedName("page_title") var pageTitle: String? = null,
) : Parcelable
