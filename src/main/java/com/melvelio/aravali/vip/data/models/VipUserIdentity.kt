package com.melvelio.aravali.vip.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The user's VIP (coin show) history, sent with the user.
 */
@Parcelize
data class VipUserIdentity(
    @SerializedName("is_vip_listened") val isVipListened: Boolean? = null,
    @SerializedName("n_vip_purchase") val nVipPurchase: Int? = null,
) : Parcelable
